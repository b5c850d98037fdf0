/*
 * Fetches the challenge questions for one user ID as soon as the view model is created. The
 * request's progress and result stay in questions for the screen to observe, and the ID and both
 * services are kept on the instance for the loader to use.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.model.challenge.Question;

import app.core.LoadableRequest;

import app.service.ChallengeService;
import app.service.LoginService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeViewModel extends ViewModel {
    public final String userId;
    public final ChallengeService challengeService;
    public final LoginService loginService;
    public final LoadableRequest<List<Question>> questions;

    public ChallengeViewModel(final String userId,
                              final ChallengeService challengeService,
                              final LoginService loginService) {
        super();
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(challengeService, "challengeService");
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        this.userId = userId;
        this.challengeService = challengeService;
        this.loginService = loginService;
        this.questions = new LoadableRequest<>(false);
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared. It
        // comes last because the loader is handed this view model, and every field is assigned by
        // then.
        this.questions.load(androidx.lifecycle.ViewModelKt.getViewModelScope(this), completion -> LoadQuestionsKt.loadQuestions(this, completion));
    }
}
