package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of a single text row (adapter_account_details_menu_item): text is its one
 * TextView.
 */
public abstract class TextViewBaseBinding extends ViewDataBinding {
    public final TextView text;

    protected TextViewBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
