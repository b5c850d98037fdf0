/*
 * Data-binding adapters for LabeledRadioButtonView, where each option is known by its button's tag
 * rather than its view id. The inverse side installs RadioCheckedListener on the inner group and
 * reads back the checked button's tag. The forward side checks the button whose tag equals the
 * bound value, so a bound property can hold any tag object.
 */
package app.receipt2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenrador.fismobile.view.LabeledRadioButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupBindings {
    public static final RadioGroupBindings INSTANCE = new RadioGroupBindings();

    public static final void bindCheckedListener(LabeledRadioButtonView view, androidx.databinding.InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A RadioGroup keeps only one OnCheckedChangeListener, so any earlier one is replaced. The
        // view's own listener still gets each change through RadioCheckedListener.
        view.getBinding().optionGroup.setOnCheckedChangeListener(new RadioCheckedListener(listener, view));
    }

    /**
     * Checks the first child whose tag matches obj, tested with Intrinsics.areEqual. No match, or a match that
     * is not a RadioButton, changes nothing. A button that is already checked is left as is.
     */
    public static final void checkByTag(LabeledRadioButtonView labeledRadioButtonView, Object obj) {
        Intrinsics.checkNotNullParameter(labeledRadioButtonView, "radioGroupView");
        RadioGroup radioGroup = labeledRadioButtonView.getBinding().optionGroup;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "radioGroupView.binding.radioGroup");
        // Only direct children of the group are searched; buttons nested inside other containers
        // are not found.
        java.util.Iterator<View> iterator = androidx.core.view.ViewGroupKt.iterator(radioGroup);
        View view = null;
        while (iterator.hasNext()) {
            View v = (View) iterator.next();
            // A null obj matches the first child that has no tag, because areEqual treats two
            // nulls as equal.
            if (Intrinsics.areEqual(v.getTag(), obj)) {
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

    public static final Object getCheckedTag(LabeledRadioButtonView labeledRadioButtonView) {
        Intrinsics.checkNotNullParameter(labeledRadioButtonView, "view");
        // When nothing is checked, the id is -1 (View.NO_ID). findViewById then returns null, so
        // the method returns null.
        RadioButton radioButton = (RadioButton) labeledRadioButtonView.getBinding().optionGroup.findViewById(labeledRadioButtonView.getBinding().optionGroup.getCheckedRadioButtonId());
        return radioButton != null ? radioButton.getTag() : null;
    }
}
