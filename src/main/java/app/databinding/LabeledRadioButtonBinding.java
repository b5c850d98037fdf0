/*
 * Base binding for a labeled radio button row, holding the LabeledRadioButtonView and the
 * WithdrawalAccountForm option it shows.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.withdrawal.form.WithdrawalAccountForm;
import com.zenrador.fismobile.view.LabeledRadioButtonView;

public abstract class LabeledRadioButtonBinding extends ViewDataBinding {
    public final LabeledRadioButtonView radioView;
    public WithdrawalAccountForm mOption;

    public LabeledRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LabeledRadioButtonView radioView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioView = radioView;
    }
    /**
     * Left to the concrete binding, which stores the option and schedules its rebind.
     */
    public abstract void setOption(WithdrawalAccountForm Option);
}
