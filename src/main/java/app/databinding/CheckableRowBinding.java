/*
 * Abstract data-binding base for a checkable row layout, offering two constructors that take two
 * different sets of row views; each passes the binding component, root view and local field count
 * on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBinding extends ViewDataBinding {

    public CheckableRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, LinearLayout container1, CheckBox checkBox, TextView text,
                                  LinearLayout linearLayout, AppCompatCheckBox editable, FrameLayout container2) {
        // The local field count sizes ViewDataBinding's table of observable registrations, so it
        // must match the highest id a subclass passes to updateRegistration plus one.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public CheckableRowBinding(Object _bindingComponent, View _root, int _localFieldCount, View icon, TextView title, TextView subtitle, LinearLayout linearLayout, TextView text,
                                  TextView size, LinearLayout textValue) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
