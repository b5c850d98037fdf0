/*
 * Submits the sign-up form on Enter. An Enter key-down clicks the form's submit button when the
 * button is present and enabled, and only then is the event consumed.
 */
package app.clicks;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import app.databinding.CheckboxFormBinding;

import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpKeyListener implements View.OnKeyListener {
    public final SignUpFragment fragment;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SignUpFragment signUpFragment = this.fragment;
        int defaultValue = SignUpFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
        // Enter key down clicks the submit button when it is enabled
        if (keyEvent.getAction() != 0 || i != 66) {
            // Any other key, and the key-up of Enter, return false so the view handles them
            // normally.
            return false;
        }
        CheckboxFormBinding binding = signUpFragment.binding;
        Button button;
        // A missing binding or button is treated the same as a disabled button.
        boolean z = binding != null && (button = binding.submitButton) != null && button.isEnabled();
        if (!z) {
            return false;
        }
        // The binding is read again before clicking instead of reusing the button that was just
        // checked.
        CheckboxFormBinding binding2 = signUpFragment.binding;
        Button button2;
        if (!(binding2 == null || (button2 = binding2.submitButton) == null)) {
            button2.performClick();
        }
        return true;
    }

    public SignUpKeyListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }
}
