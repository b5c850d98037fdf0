/*
 * Handles two links on the sign-in screen, chosen by type. Type 0 clears the login mode and opens
 * the sign-up graph with an empty argument Bundle. Any other type opens the login-problems screen
 * and changes no state.
 */
package app.ui.landing;

import android.view.View;

import androidx.core.os.BundleKt;

import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SignInLinkClickListener implements View.OnClickListener {
    public final int type;

    public SignInLinkClickListener(SignInFragment signInFragment, int i) {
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
                // The mode is set to null, not to one of the LoginMode values, before the screen
                // is left.
                signInFragment.getLoginViewModel().setLoginMode(null);
                // Unlike the other navigations here, this one passes an empty Bundle from
                // bundleOf() rather than null.
                UiUtils.navigateIfNotCurrent(signInFragment, R.id.sign_up_graph, BundleKt.bundleOf(), false, 4);
                return;


            default:

                SignInFragment signInFragment2 = this.fragment;
                int i3 = SignInFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signInFragment2, "this$0");
                UiUtils.navigateIfNotCurrent(signInFragment2, R.id.login_problems_fragment, null, false, 6);
                return;
        }
    }
}
