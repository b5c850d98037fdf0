package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.LabeledRadioBinding;

/**
 * Binds the default variant of view_labeled_radio_button_group, which holds the same views as the sw600dp layout.
 */
public class LabeledRadioButtonGroupBinding extends LabeledRadioBinding {

    public LabeledRadioButtonGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
