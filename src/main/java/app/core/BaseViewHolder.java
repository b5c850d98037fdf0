/*
 * RecyclerView holder base whose bind receives one Identifiable item; DiffListAdapter calls bind
 * for holders of this type.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<K, T extends Identifiable<K>> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(T t);
}
