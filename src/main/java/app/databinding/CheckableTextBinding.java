/*
 * Abstract binding base that keeps a layout's CheckBox and its TextView (exposed as label) and
 * passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableTextBinding extends ViewDataBinding {
    public static final int layoutVersion;
    public final CheckBox checkBox;

    public final TextView label;
    static {
        layoutVersion = 0;
    }
    public CheckableTextBinding(Object bindingComponent, View view, int localFieldCount, CheckBox checkBox, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.checkBox = checkBox;
        this.label = textView;
    }
}
