/*
 * Binds a checkable filter option to a row holding a label and a checkbox, and flips the option's
 * value when either one is clicked. The value counts as selected only when it equals Boolean.TRUE.
 * After each flip, the index listener given at construction receives this row's adapter position.
 */
package app.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.IndexListener;

import com.wage_parity.fismobile.R;

public final class CheckboxFilterViewHolder extends FilterItemHolder {

    public final TextView labelView;
    public final CheckBox checkBox;

    public final IndexListener selectionListener;

    public CheckboxFilterViewHolder(View view,
                                    IndexListener selectionListener) {
        super(view);

        this.selectionListener = selectionListener;

        this.labelView = view.findViewById(R.id.filter_dialog_item_label);
        this.checkBox = view.findViewById(R.id.filter_dialog_item_checkbox);
    }

    @Override
    public void bind(FilterItem i, boolean hasInputBelow) {
        CheckableFilterItem item = (CheckableFilterItem) i;

        labelView.setText(item.label);

        // A null value, or any value other than TRUE, shows as unchecked. That includes
        // Boolean.FALSE.
        boolean selected = Boolean.TRUE.equals(item.value);

        labelView.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), selected ? R.color.primary : R.color.black));

        checkBox.setChecked(selected);

        // Both click listeners are replaced on every bind, so a recycled holder always acts on the
        // item it was last bound to.
        itemView.setOnClickListener(v -> toggle(item));

        checkBox.setOnClickListener(v -> toggle(item));
    }

    public final void toggle(CheckableFilterItem<?> item) {
        // Flips between null and TRUE and never stores FALSE. The label color is not changed here;
        // it is only updated on the next bind.
        item.value = Boolean.TRUE.equals(item.value) ? null : Boolean.TRUE;

        // position of this holder within its binding adapter, -1 if unknown
        int position = getBindingAdapterPosition();
        selectionListener.onIndexSelected(position);
    }
}
