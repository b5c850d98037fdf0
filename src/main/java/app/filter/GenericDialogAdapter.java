/*
 * Shows a GenericDialogItem list as rows, each one an inflated TextView holding the item's title
 * resource. Each bind installs a click handler for the bound item. That handler looks up the
 * listener only when a tap happens.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The rows of GenericDialogView: one text row per item (its titleRes); a tap hands the item to
 * the listener.
 */
public final class GenericDialogAdapter extends RecyclerView.Adapter<TextViewHolder> {
    public final Context context;
    /**
     * Starts empty, so the count is 0 until a list is assigned; the whole list is replaced rather
     * than edited in place.
     */
    public List<GenericDialogItem> items = EmptyList.INSTANCE;
    public Function1<? super GenericDialogItem, Unit> listener;

    public GenericDialogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the layout's root must
        // be a TextView or the cast fails.
        TextView textView = (TextView) LayoutInflater.from(this.context).inflate(R.layout.view_generic_dialog_item, parent, false);
        return new TextViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        GenericDialogItem item = this.items.get(position);
        holder.textView.setText(item.titleRes);
        holder.textView.setOnClickListener(v -> {
            // Read at tap time, so a listener set after binding still gets the tap; while it is
            // null, taps do nothing.
            Function1<? super GenericDialogItem, Unit> onItemClick = this.listener;
            if (onItemClick != null) {
                onItemClick.invoke(item);
            }
        });
    }
}
