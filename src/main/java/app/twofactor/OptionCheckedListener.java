/*
 * Reacts when the delivery-option button for one index is checked or unchecked. On a check it
 * records that index as the selected option in the view model and shows a hint for it. Index 0
 * clears the hint, while a higher index takes its hint from the matching entry of the errors list.
 */
package app.twofactor;

import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.signup.OtpViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OtpViewModel form;
    public final int index;

    public OptionCheckedListener(OtpViewModel otpViewModel, int i) {
        this.form = otpViewModel;
        this.index = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OtpViewModel otpViewModel = this.form;
        int i = this.index;
        int defaultIndex = TwoFactorFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(otpViewModel, "$form");
        // Read before any update, so the unchecked branch compares against the selection as it
        // stood before this event.
        int previous = otpViewModel.visibility.get();
        if (isChecked) {
            ObservableInt observableInt = otpViewModel.visibility;
            if (i != observableInt.get()) {
                observableInt.set(i);
                observableInt.notifyChange();
            }
            String hintText = null;
            ObservableField<String> hint;
            if (i == 0) {
                hint = otpViewModel.hint;
            } else {
                hint = otpViewModel.hint;
                List<String> errors = otpViewModel.errors.get();
                if (errors != null) {
                    // Error entries are offset by one from option indexes: with errors ["a", "b"],
                    // index 2 gives "b", while index 3 or a null list leaves the hint null.
                    hintText = CollectionsKt.getOrNull(errors, i - 1);
                }
            }
            hint.set(hintText);
        } else if (previous == i) {
            // Keep the current option checked when the user taps it again
            compoundButton.setChecked(true);
        }
    }
}
