/*
 * Lets the Enter key submit the employee sign-up form. An Enter key-down on the watched view
 * clicks the form's submit button, but only when the binding and button exist and the button is
 * enabled. The fragment is kept so its binding can be read fresh on each key event.
 */
package app.clicks;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import app.databinding.FormBinding2;

import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeKeyListener implements View.OnKeyListener {
    public final SignUpEmployeeFragment fragment;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SignUpEmployeeFragment signUpEmployeeFragment = this.fragment;
        int defaultIndex = SignUpEmployeeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(signUpEmployeeFragment, "this$0");
        // Enter key down clicks the submit button when it is enabled
        if (keyEvent.getAction() != 0 || i != 66) {
            // Returning false for every other key, and for the key-up of Enter, leaves those
            // events to the view's normal handling.
            return false;
        }
        FormBinding2 binding = signUpEmployeeFragment.binding;
        Button button;
        // A null binding, a null button or a disabled button all count as not submittable, and the
        // event is not consumed.
        boolean z = binding != null && (button = binding.submitButton) != null && button.isEnabled();
        if (!z) {
            return false;
        }
        FormBinding2 binding2 = signUpEmployeeFragment.binding;
        Button button2;
        if (!(binding2 == null || (button2 = binding2.submitButton) == null)) {
            button2.performClick();
        }
        // true consumes the Enter key-down once the click has been performed.
        return true;
    }

    public EmployeeKeyListener(SignUpEmployeeFragment signUpEmployeeFragment) {
        this.fragment = signUpEmployeeFragment;
    }
}
