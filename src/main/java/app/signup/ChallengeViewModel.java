package app.signup;

import androidx.lifecycle.g0_2;

import com.zenrador.fismobile.model.challenge.Question;

import app.core.LoadableRequest;

import app.service.ChallengeService;
import app.service.LoginService;

import java.util.List;

import x.Intrinsics;

public final class ChallengeViewModel extends g0_2 {
    public final String userId;
    public final ChallengeService challengeService;
    public final LoginService loginService;
    public final LoadableRequest<List<Question>> questions;

    public ChallengeViewModel(final String userId,
                              final ChallengeService challengeService,
                              final LoginService loginService) {
        super();
        Intrinsics.e(userId, "userId");
        Intrinsics.e(challengeService, "challengeService");
        Intrinsics.e(loginService, "loginService");
        this.userId = userId;
        this.challengeService = challengeService;
        this.loginService = loginService;
        this.questions = new LoadableRequest<>(false);
        this.questions.load(c.e_2.H(this), new LoadQuestions(this, null));
    }
}
