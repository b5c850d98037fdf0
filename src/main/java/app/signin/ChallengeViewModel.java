/*
 * View model for a challenge step that collects an answer and its confirmation for a given user.
 * canContinue is derived from the two text fields. verifyAnswers starts VerifyAnswersCoroutine in
 * the view model scope through submitState, while questions and selectedQuestion hold the question
 * data alongside.
 */
package app.signin;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import app.quanotix.BaseViewModel;
import app.quanotix.ParametersLoader;
import app.service.LoginService;
import com.zenrador.fismobile.model.challenge.Question;
import java.util.List;

public final class ChallengeViewModel extends BaseViewModel {
    public final ObservableField<String> answer;
    public final ParametersLoader<List<Question>> questions;
    public final LoginService loginService;
    public final ObservableArrayList<Question> selectedQuestion;
    public final ParametersLoader<Object> submitState;
    public final String userName;
    public final ObservableBoolean canContinue;
    public final ObservableField<String> confirmation;

    public ChallengeViewModel(String userName, LoginService loginService) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userName, "userName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginService, "loginService");
        this.userName = userName;
        this.loginService = loginService;
        // questions and submitState each come from their own createStateFlow call, so they are two
        // separate loader instances.
        this.questions = createStateFlow();
        this.submitState = createStateFlow();
        this.selectedQuestion = new ObservableArrayList<>();
        this.answer = new ObservableField<>();
        this.confirmation = new ObservableField<>();
        // Passing both fields as dependencies makes canContinue notify its observers whenever
        // either field changes, so bound views call get() again.
        Observable[] dependencies = {this.answer, this.confirmation};
        // True only when both the answer and its confirmation are non-blank.
        this.canContinue = new ObservableBoolean(dependencies) {
            @Override
            public boolean get() {
                CharSequence answerText = ChallengeViewModel.this.answer.get();
                boolean result = false;
                // Example: answer "abc" with confirmation "  " gives false, because
                // whitespace-only text counts as blank.
                if (answerText != null && !kotlin.text.StringsKt.isBlank(answerText)) {
                    CharSequence confirmationText = ChallengeViewModel.this.confirmation.get();
                    if (confirmationText != null && !kotlin.text.StringsKt.isBlank(confirmationText)) {
                        result = true;
                    }
                }
                return result;
            }
        };
    }

    /** Sends both answers; the result and any error arrive through submitState. */
    public final void verifyAnswers() {
        // The coroutine is given this view model and runs in its viewModelScope, which is
        // cancelled when the view model is cleared.
        submitState.load(ViewModelKt.getViewModelScope(this), new VerifyAnswersCoroutine(this));
    }
}
