package app.signin;

import androidx.databinding.k_2;
import androidx.databinding.l_2;
import androidx.databinding.n_2;
import androidx.databinding.p_2;

import app.quanotix.BaseViewModel;
import app.quanotix.ParametersLoader;
import app.service.LoginService;
import com.zenrador.fismobile.model.challenge.Question;
import java.util.List;

public final class ChallengeViewModel extends BaseViewModel {
    public final p_2<String> answer;
    public final ParametersLoader<List<Question>> questions;
    public final LoginService loginService;
    public final l_2<Question> selectedQuestion;
    public final ParametersLoader<Object> submitState;
    public final String userName;
    public final n_2 canContinue;
    public final p_2<String> confirmation;

    public ChallengeViewModel(String userName, LoginService loginService) {
        x.k_2.e(userName, "userName");
        x.k_2.e(loginService, "loginService");
        this.userName = userName;
        this.loginService = loginService;
        this.questions = createStateFlow();
        this.submitState = createStateFlow();
        this.selectedQuestion = new l_2<>();
        this.answer = new p_2<>();
        this.confirmation = new p_2<>();
        // Only answer and confirmation are dependencies. canContinue is recomputed when either
        // changes, but not when selectedQuestion changes.
        k_2[] dependencies = {this.answer, this.confirmation};
        // True only when both the answer and its confirmation are non-blank.
        this.canContinue = new n_2(dependencies) {
            @Override
            public boolean get() {
                // Reads the current values on each get, so the result is never cached.
                CharSequence answerText = ChallengeViewModel.this.answer.get();
                boolean result = false;
                // A null value counts as not filled in. The two texts are never compared with each
                // other here.
                if (answerText != null && !xe.k_2.b0(answerText)) {
                    CharSequence confirmationText = ChallengeViewModel.this.confirmation.get();
                    if (confirmationText != null && !xe.k_2.b0(confirmationText)) {
                        result = true;
                    }
                }
                return result;
            }
        };
    }
}
