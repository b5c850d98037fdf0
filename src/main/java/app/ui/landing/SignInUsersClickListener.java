/*
 * Handles two controls on the sign-in users list, chosen by type. Type 0 clears the username and
 * password in the login view model to empty strings and then goes back through the login activity.
 * Any other type opens the terms and conditions screen and leaves the view model unchanged.
 */
package app.ui.landing;

import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SignInUsersClickListener implements View.OnClickListener {
    public final int type;

    public SignInUsersClickListener(SignInUsersFragment signInUsersFragment, int i) {
        this.type = i;
        this.fragment = signInUsersFragment;
    }

    public final SignInUsersFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:

                SignInUsersFragment signInUsersFragment = this.fragment;
                int i2 = SignInUsersFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(signInUsersFragment, "this$0");
                // The value is discarded; the call only makes the branch throw at once if the view
                // model is null.
                Objects.requireNonNull(signInUsersFragment.getLoginViewModel());
                // Both fields are cleared to empty strings, not null, before the back press, so
                // the screen that comes back starts with blank credentials.
                signInUsersFragment.getLoginViewModel().getUsername().set("");
                signInUsersFragment.getLoginViewModel().getPassword().set("");
                // The back press comes last, so the fields are already cleared by the time the
                // previous screen runs again.
                UiUtils.requireLoginActivity(signInUsersFragment).onBackPressed();
                return;


            default:

                SignInUsersFragment signInUsersFragment2 = this.fragment;
                int i3 = SignInUsersFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(signInUsersFragment2, "this$0");
                UiUtils.navigateIfNotCurrent(signInUsersFragment2, R.id.terms_and_conditions_fragment, null, false, 6);
                return;
        }
    }
}
