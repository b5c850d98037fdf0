/*
 * A click listener whose fixed action code picks what a click does. Code 0 starts answer
 * verification on the fragment's ChallengeViewModel, and any other code navigates to the terms and
 * conditions destination.
 */
package app.challenge;

import android.view.View;

import app.core.UiUtils;

import app.signin.ChallengeViewModel;
import app.signin.VerifyAnswersCoroutine;

import androidx.lifecycle.ViewModelKt;

import com.wage_parity.fismobile.R;

public final class SubmitClickListener implements View.OnClickListener {
    public final int action;
    public final ChallengeFragment fragment;

    public SubmitClickListener(ChallengeFragment challengeFragment, int i) {
        this.action = i;
        this.fragment = challengeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ChallengeViewModel viewModel = this.fragment.getAuthViewModel();
                // Each click passes the view model's viewModelScope and a new
                // VerifyAnswersCoroutine built on that same view model to submitState.
                viewModel.submitState.load(ViewModelKt.getViewModelScope(viewModel), new VerifyAnswersCoroutine(viewModel));
                return;
            default:
                // Every action other than 0, for example 1 or -1, takes this branch.
                UiUtils.navigateIfNotCurrent(this.fragment, R.id.terms_and_conditions_fragment, null, false, 6);
                return;
        }
    }
}
