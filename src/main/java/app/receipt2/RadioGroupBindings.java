package app.receipt2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenrador.fismobile.view.LabeledRadioButtonView;

import x.k_2;

public final class RadioGroupBindings implements v6.g_2 {
    public static final RadioGroupBindings INSTANCE = new RadioGroupBindings();

    /**
     * Replaces any listener already set on the inner group. With a null binding, changes still
     * reach the view's own listener.
     */
    public static final void bindCheckedListener(LabeledRadioButtonView view, androidx.databinding.h_2 listener) {
        k_2.e(view, "view");
        view.getBinding().radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(listener, view));
    }

    /**
     * Checks the first child whose tag matches obj, tested with k_2.a. No match, or a match that
     * is not a RadioButton, changes nothing. A button that is already checked is left as is.
     */
    public static final void checkByTag(LabeledRadioButtonView labeledRadioButtonView, Object obj) {
        k_2.e(labeledRadioButtonView, "radioGroupView");
        RadioGroup radioGroup = labeledRadioButtonView.getBinding().radioGroup;
        k_2.d(radioGroup, "radioGroupView.binding.radioGroup");
        g1.z_2 iterator = new g1.z_2(radioGroup);
        View view = null;
        while (iterator.hasNext()) {
            View v = (View) iterator.next();
            if (k_2.a(v.getTag(), obj)) {
                view = v;
                break;
            }
        }

        if (view instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) view;
            if (!radioButton.isChecked()) {
                radioButton.setChecked(true);
            }
        }
    }

    /**
     * Returns the tag of the button that the inner group reports as checked.
     */
    public static final Object getCheckedTag(LabeledRadioButtonView labeledRadioButtonView) {
        k_2.e(labeledRadioButtonView, "view");
        RadioButton radioButton = (RadioButton) labeledRadioButtonView.getBinding().radioGroup.findViewById(labeledRadioButtonView.getBinding().radioGroup.getCheckedRadioButtonId());
        return radioButton.getTag();
    }
}
