package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of a find care phone row (view_find_care_phones_adapter_item): the phone number's text.
 */
public abstract class PhoneBaseBinding extends ViewDataBinding {
    public final TextView phoneText;

    protected PhoneBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.phoneText = phoneText;
    }
}
