/*
 * Handles checked-state changes for one of two targets, chosen by kind at construction. For a
 * sign-up form, the form's first input takes focus and its next-button state is refreshed. For an
 * account title view, the label's line limit follows the checked state.
 */
package app.clicks;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import databinding.FragmentSignUpBinding;

import com.zenrador.fismobile.fragment.signup.SignUpFragment;
import com.zenrador.fismobile.view.account.AccountTitleView;

import kotlin.jvm.internal.Intrinsics;

// kind 0: sign-up form checkbox, else: expands or collapses the account title.
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once in the constructor: 0 selects the sign-up branch and any other value selects the
     * account title branch. target must be of the matching type, or the cast in onCheckedChanged
     * fails.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                int defaultValue = SignUpFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                FragmentSignUpBinding binding = signUpFragment.binding;
                EditText editText;
                // A null binding or a null firstInput only skips the focus request; the
                // next-button state is refreshed either way, checked or not.
                if (!(binding == null || (editText = binding.firstInput) == null)) {
                    editText.requestFocus();
                }
                signUpFragment.updateNextButtonState();
                return;
            default:
                AccountTitleView accountTitleView = (AccountTitleView) this.target;
                int defaultIndex = AccountTitleView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(accountTitleView, "this$0");
                TextView textView = accountTitleView.getBinding().label;
                int i;
                // Checked lifts the limit entirely with Integer.MAX_VALUE; unchecked caps the
                // label at the count returned by the view's own getLineCount.
                if (z) {
                    i = Integer.MAX_VALUE;
                } else {
                    i = accountTitleView.getLineCount();
                }
                textView.setMaxLines(i);
                return;
        }
    }
}
