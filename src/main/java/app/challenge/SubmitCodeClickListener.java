/*
 * A click listener for ChangePasswordFragmentBase. Action 0 hides the keyboard and then submits
 * the new password by one of two routes. Any other action navigates to the terms and conditions
 * destination. The route depends on several checks: whether the login view model is in the
 * CHALLENGE step, whether a trimmed code was entered, whether one of two enter-code destinations
 * is on the back stack, and whether the two-factor view model has a last request with a type. Both
 * the two-factor route and the non-challenge route use changePasswordJob, while the fallback uses
 * the login view model's change-password request.
 */
package app.challenge;

import android.view.View;

import app.core.DataUtils;
import app.core.UiUtils;

import app.signin.ChangePasswordContinuation;
import app.signin.LoginViewModel;

import androidx.lifecycle.ViewModelKt;

import com.wage_parity.fismobile.R;

import profile.ChangePasswordJobKt;
import profile.TwoFaViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitCodeClickListener implements View.OnClickListener {
    public final int action;
    public final ChangePasswordFragmentBase fragment;

    public SubmitCodeClickListener(ChangePasswordFragmentBase changePasswordFragmentBase, int i) {
        this.action = i;
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // i2 works as a flag. It becomes 1 only when the trimmed code is non-empty.
        int i2 = 0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                UiUtils.requireBaseActivity(this.fragment).hideKeyboardFromFocus();
                // Outside the CHALLENGE step the code checks are skipped, and the trimmed
                // newPassword goes straight to the two-factor job below.
                if (this.fragment.getViewModel().getChallengeStep() == LoginViewModel.ChallengeStep.CHALLENGE) {
                    // A code made only of spaces trims to empty, so for example "  " leaves the
                    // flag at 0 and the fallback route is used.
                    if (DataUtils.trimmedOrEmpty(this.fragment.getMfaViewModel().getFormState().code).length() > 0) {
                        i2 = 1;
                    }
                    // The two-factor route needs both a code and one of the two enter-code
                    // destinations on the back stack. Otherwise control drops to the login view
                    // model route.
                    if (i2 != 0 && (UiUtils.hasBackStackEntry(this.fragment, R.id.two_factor_enter_code_fragment) || UiUtils.hasBackStackEntry(this.fragment, R.id.two_factor_login_enter_code_fragment))) {
                        TwoFaViewModel.LastRequest lastRequest = this.fragment.getMfaViewModel().getLastRequest();
                        // If there is no last request, or it has a null type, control also falls
                        // through to the login view model route.
                        if ((lastRequest != null ? lastRequest.getType() : null) != null) {
                            TwoFaViewModel mfaViewModel = this.fragment.getMfaViewModel();
                            String str = this.fragment.getViewModel().getNewPassword().get();
                            // A null newPassword is sent as "", so the job always gets a non-null
                            // string.
                            if (str == null) {
                                str = "";
                            }
                            Objects.requireNonNull(mfaViewModel);
                            // str is reassigned above, so it is not effectively final and a lambda
                            // cannot capture it. newPassword is the copy the lambda can capture.
                            final String newPassword = str;
                            mfaViewModel.navigationEvent.loadInScope(ViewModelKt.getViewModelScope(mfaViewModel), completion -> ChangePasswordJobKt.changePasswordJob(mfaViewModel, newPassword, completion));
                            return;
                        }
                    }
                    LoginViewModel loginViewModel = this.fragment.getViewModel();
                    // This is the fallback route. The login view model's change-password request
                    // runs a new ChangePasswordContinuation in that view model's viewModelScope.
                    loginViewModel.getChangePasswordRequest().loadInScope(ViewModelKt.getViewModelScope(loginViewModel), completion -> new ChangePasswordContinuation(loginViewModel).invokeSuspend(completion));
                    return;
                }
                TwoFaViewModel twoFaViewModel = this.fragment.getMfaViewModel();
                // Here trimmedOrEmpty takes the newPassword field itself, not its get() value, and
                // the result goes to the same job the two-factor route uses.
                String code = DataUtils.trimmedOrEmpty(this.fragment.getViewModel().getNewPassword());
                Objects.requireNonNull(twoFaViewModel);
                twoFaViewModel.navigationEvent.loadInScope(ViewModelKt.getViewModelScope(twoFaViewModel), completion -> ChangePasswordJobKt.changePasswordJob(twoFaViewModel, code, completion));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Every action other than 0 runs the same navigation call as SubmitClickListener's
                // default branch.
                UiUtils.navigateIfNotCurrent(this.fragment, R.id.terms_and_conditions_fragment, null, false, 6);
                return;
        }
    }
}
