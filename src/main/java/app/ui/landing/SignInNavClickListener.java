/*
 * Handles three controls on the sign-in screen, chosen by type, without changing any login state.
 * Type 0 opens the saved-users list, type 1 shows the forgot-password dialog on the fragment
 * itself, and any other type opens the terms and conditions screen.
 */
package app.ui.landing;

import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SignInNavClickListener implements View.OnClickListener {
    public final int type;

    public SignInNavClickListener(SignInFragment signInFragment, int i) {
        this.type = i;
        this.fragment = signInFragment;
    }

    public final SignInFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:

                SignInFragment signInFragment = this.fragment;
                int i2 = SignInFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                UiUtils.navigateIfNotCurrent(signInFragment, R.id.sign_in_users_fragment, null, false, 6);
                return;


            case 1:

                SignInFragment signInFragment2 = this.fragment;
                int i3 = SignInFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signInFragment2, "this$0");
                // This is the only branch that stays on the current screen; the dialog is shown by
                // the fragment.
                signInFragment2.showForgotPasswordDialog();
                return;

            default:

                SignInFragment signInFragment3 = this.fragment;
                int i4 = SignInFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signInFragment3, "this$0");
                UiUtils.navigateIfNotCurrent(signInFragment3, R.id.terms_and_conditions_fragment, null, false, 6);
                return;
        }
    }
}
