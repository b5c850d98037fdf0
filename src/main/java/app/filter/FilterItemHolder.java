package app.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterItemHolder<T extends FilterItem> extends RecyclerView.ViewHolder {
    public final View itemView;

    /**
     * FilterAdapter passes true for hasInputBelow when a text or currency item lies below.
     */
    public abstract void bind(T t, boolean hasInputBelow);

    public FilterItemHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
