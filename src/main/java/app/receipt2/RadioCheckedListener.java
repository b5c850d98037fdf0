/*
 * Radio group listener for LabeledRadioButtonView. On each check change it first tells the inverse
 * binding listener, if there is one, to read the value back. It then passes the same group and
 * checked id on to the view's own listener, if that is set. The view's listener is looked up on
 * each change, so a newly set one is used.
 */
package app.receipt2;

import android.widget.RadioGroup;

import com.zenrador.fismobile.view.LabeledRadioButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final androidx.databinding.InverseBindingListener binding;
    public final LabeledRadioButtonView view;

    public RadioCheckedListener(androidx.databinding.InverseBindingListener hVar, LabeledRadioButtonView labeledRadioButtonView) {
        this.binding = hVar;
        this.view = labeledRadioButtonView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int a) {
        Intrinsics.checkNotNullParameter(this.view, "$view");
        androidx.databinding.InverseBindingListener hVar = this.binding;
        if (hVar != null) {
            hVar.onChange();
        }
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = this.view.getOnCheckedChangeListener();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(radioGroup, a);
        }
    }
}
