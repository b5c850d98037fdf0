/*
 * Holds one TextView from the account_preferences_adapter layout for a subclass. inflate creates
 * that subclass through DataBindingUtil and attaches the view to root only when attachToRoot is
 * true. No variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    // views
    public final TextView textView;

    public SingleTextBinding3(Object bindingComponent, View root_, int localFieldCount
        , TextView textView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.textView = textView;
    }

    public static SingleTextBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_preferences_adapter, root, attachToRoot);
    }
}
