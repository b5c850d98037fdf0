/*
 * Holds the action button of the clear-credentials layout and wraps an already inflated view of
 * that layout through bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class ButtonBinding3 extends ViewDataBinding {

    public ButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = actionButton;
    }

    public static final int INCLUDE_INDEX = 0;

    /**
     * Set once in the constructor from the actionButton argument.
     */
    public final Button clearButton;

    public static ButtonBinding3 bind(View view) {
        // Uses the default binding component; the cast assumes the view was inflated from
        // fragment_clear_credentials.
        return (ButtonBinding3) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clear_credentials);
    }
}
