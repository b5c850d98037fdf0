package app.ui.signup;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SignUpQuestionBindings {
    public static final void bindSpinnerListener(SignUpQuestion signUpQuestion, final InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        // A null listener leaves the spinner's selection callback as it was instead of clearing
        // it.
        if (listener != null) {
            class SpinnerSelectionLambda extends Lambda implements Function1 {
                public SpinnerSelectionLambda() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    ((Number) o).intValue();
                    // The selected position is discarded; every selection change just notifies the
                    // listener.
                    listener.a();
                    return Unit.INSTANCE;
                }
            }
            signUpQuestion.getSignUpQuestionSpinner().setOnSelectionChanged(new SpinnerSelectionLambda());
        }
    }

    public static final void bindQuestion(SignUpQuestion signUpQuestion, String str) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        // Null or unchanged text is skipped, so rebinding the same question never calls
        // setQuestion again.
        if (str == null || Intrinsics.areEqual(str, signUpQuestion.getQuestion())) {
            return;
        }
        signUpQuestion.setQuestion(str);
    }
}
