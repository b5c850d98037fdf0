/*
 * Handles two links on the sign-in screen, chosen by type. Type 0 logs that resending credentials
 * began, resets the login session in the view model, and opens the forgot-username screen. Any
 * other type only opens the privacy and security screen.
 */
package app.ui.landing;

import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.wage_parity.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.core.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotUsernameClickListener implements View.OnClickListener {
    public final int type;

    public ForgotUsernameClickListener(SignInFragment signInFragment, int i) {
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
                // The tracker comes from the fragment's base activity, so this branch needs the
                // fragment to be attached to one.
                AnalyticsTracker navigationState = UiUtils.requireBaseActivity(signInFragment).getNavigationState();
                AnalyticsEvents.Companion eventTypeHolder = AnalyticsEvents.Companion;
                AnalyticsTracker.trackScreen$default(navigationState, AnalyticsEvents.resendCredentialsInitiated, null, 2);
                // The order is fixed: first the event is logged, then the session is reset, and
                // only then does navigation run.
                signInFragment.getLoginViewModel().resetSession();
                UiUtils.navigateIfNotCurrent(signInFragment, R.id.forgot_username_fragment, null, false, 6);
                return;


            default:

                SignInFragment signInFragment2 = this.fragment;
                int i3 = SignInFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signInFragment2, "this$0");
                // This branch leaves the view model untouched and only navigates.
                UiUtils.navigateIfNotCurrent(signInFragment2, R.id.privacy_and_security_fragment, null, false, 6);
                return;
        }
    }
}
