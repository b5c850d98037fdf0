package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of a find care category row (view_find_care_categories_adapter_item): the category's text.
 */
public abstract class NameItemBindingBase extends ViewDataBinding {
    public final TextView itemText;

    protected NameItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView itemText) {
        super(bindingComponent, root, localFieldCount);
        this.itemText = itemText;
    }
}
