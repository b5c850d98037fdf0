/*
 * Keeps the verification delivery choice in the shared form state in step with a group of radio
 * buttons. Each listener knows its button's position and, when its button is checked, stores that
 * position as the selected option and sets the matching hint. It re-checks the selected button if
 * that button is unchecked. It then schedules a FormInitTask over the binding and the button list.
 * The fragment's handler must be initialised before any button changes, or the listener throws.
 */
package app.clicks;

import android.os.Handler;
import android.widget.CompoundButton;

import androidx.databinding.ObservableField;

import app.databinding.TwoFaVerificationBinding;
import app.dispatch.FormInitTask;
import app.signup.OtpViewModel;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpVerificationFragment fragment;
    /**
     * This button's index among the options: 0 is the option with no hint, and any n above 0 takes
     * its hint from errors entry n-1.
     */
    public final int position;
    public final TwoFaVerificationBinding binding;
    public final List radioButtons;

    public RadioCheckedListener(SignUpVerificationFragment signUpVerificationFragment, int i, TwoFaVerificationBinding twoFaVerificationBinding, List list) {
        this.fragment = signUpVerificationFragment;
        this.position = i;
        this.binding = twoFaVerificationBinding;
        this.radioButtons = list;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SignUpVerificationFragment signUpVerificationFragment = this.fragment;
        int i = this.position;
        TwoFaVerificationBinding twoFaVerificationBinding = this.binding;
        List list = this.radioButtons;
        int defaultIndex = SignUpVerificationFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(signUpVerificationFragment, "this$0");
        Intrinsics.checkNotNullParameter(twoFaVerificationBinding, "$b");
        Intrinsics.checkNotNullParameter(list, "$radioButtons");
        // Read before any update, so the uncheck branch can tell whether this button was the
        // selected one.
        int i2 = signUpVerificationFragment.getSharedViewModel().getFormState().passwordRuleStatus.visibility.get();
        if (z) {
            OtpViewModel otpViewModel = signUpVerificationFragment.getSharedViewModel().getFormState().passwordRuleStatus;
            if (i != otpViewModel.visibility.get()) {
                otpViewModel.visibility.set(i);
                otpViewModel.visibility.notifyChange();
            }
            if (i == 0) {
                otpViewModel.hint.set(null);
            } else {
                ObservableField<String> pVar = otpViewModel.hint;
                List<String> list2 = otpViewModel.errors.get();
                // getOrNull gives null when position-1 is past the end, for example position 3
                // with a two-entry list. A null list also gives a null hint.
                pVar.set(list2 != null ? CollectionsKt.getOrNull(list2, i - 1) : null);
            }
        } else if (i2 == i) {
            // the selected option cannot be unchecked directly
            compoundButton.setChecked(true);
        }
        Handler handler = signUpVerificationFragment.handler;
        if (handler != null) {
            // The task runs 100 ms later on the fragment's handler; the binding, button list and
            // 10 are passed through to FormInitTask unchanged.
            handler.postDelayed(new FormInitTask(twoFaVerificationBinding, list, 10), 100);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
    }
}
