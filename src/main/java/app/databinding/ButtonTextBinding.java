/*
 * Base binding for a layout with an action button, giving typed access to that button and an
 * inflate entry point.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Button actionButton;

    /**
     * Only the Button is kept; the TextView argument actionButton_1 is accepted but not stored.
     */
    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , TextView actionButton_1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    /**
     * DataBindingUtil inflates R.layout.fragment_attach_receipt_confirmation and returns its
     * binding.
     */
    public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_attach_receipt_confirmation, root, attachToRoot);
    }
}
