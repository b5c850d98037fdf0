/*
 * Abstract binding base for R.layout.fragment_account_preferences_auto_payment. It keeps two
 * buttons and a RadioGroup with its two RadioButtons, and inflate builds the concrete binding
 * through DataBindingUtil and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class RadioChoiceBinding extends ViewDataBinding {
    public static final int layoutVersion;
    public final Button firstButton;
    public final Button secondButton;

    public final RadioGroup choiceGroup;
    public final RadioButton firstChoice;
    public final RadioButton secondChoice;
    static {
        layoutVersion = 0;
    }
    /**
     * Arguments map by position: button to firstButton, button1 to secondButton, then the group,
     * then the two choices. Callers must pass the views in this order.
     */
    public RadioChoiceBinding(Object bindingComponent, View view, int localFieldCount, Button button, Button button1, RadioGroup RadioGroup, RadioButton RadioButton, RadioButton RadioButton1) {
        super(bindingComponent, view, localFieldCount);
        this.firstButton = button;
        this.secondButton = button1;
        this.choiceGroup = RadioGroup;
        this.firstChoice = RadioButton;
        this.secondChoice = RadioButton1;
    }

    /**
     * attachToRoot controls whether the inflated view is added to root.
     */
    public static RadioChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_payment, root, attachToRoot);
    }
}
