package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a two-option layout: two buttons, the radio group and its two radio buttons. All are
 * stored in argument order and never reassigned.
 */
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
    public RadioChoiceBinding(Object bindingComponent, View view, int localFieldCount, Button button, Button button1, RadioGroup RadioGroup, RadioButton RadioButton, RadioButton RadioButton1) {
        super(bindingComponent, view, localFieldCount);
        this.firstButton = button;
        this.secondButton = button1;
        this.choiceGroup = RadioGroup;
        this.firstChoice = RadioButton;
        this.secondChoice = RadioButton1;
    }
}
