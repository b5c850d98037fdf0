/*
 * Abstract binding for the pending-contribution layout. It exposes the title, value and footer
 * text views and is created through inflate for pending_contribution.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, View underline, TextView labelText, TextView valueText, TextView secondaryLabelText,
        TextView footerText) {
        // The field count goes to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    public static final int INCLUDE_INDEX = 0;

    /**
     * Like the other two fields, set once in the constructor and final afterwards.
     */
    public final TextView valueText;
    public final TextView titleText;
    public final TextView footerText;

    public static ThreeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.pending_contribution, root, attachToRoot);
    }
}
