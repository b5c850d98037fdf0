package app.ui.signup;

import androidx.databinding.h_2;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import ic.l_2;

import jc.i_2;

import x.k_2;

import yb.q_2;

public final class SignUpQuestionBindings {
    public static final void bindSpinnerListener(SignUpQuestion signUpQuestion, final h_2 listener) {
        k_2.e(signUpQuestion, "signUpQuestion");
        // A null listener leaves the spinner's selection callback as it was instead of clearing
        // it.
        if (listener != null) {
            class SpinnerSelectionLambda extends i_2 implements l_2 {
                public SpinnerSelectionLambda() {
                    super(1);
                }

                @Override
                public Object i(Object o) {
                    ((Number) o).intValue();
                    // The selected position is discarded; every selection change just notifies the
                    // listener.
                    listener.a();
                    return q_2.a;
                }
            }
            signUpQuestion.getSignUpQuestionSpinner().setOnSelectionChanged(new SpinnerSelectionLambda());
        }
    }

    public static final void bindQuestion(SignUpQuestion signUpQuestion, String str) {
        k_2.e(signUpQuestion, "signUpQuestion");
        // Null or unchanged text is skipped, so rebinding the same question never calls
        // setQuestion again.
        if (str == null || k_2.a(str, signUpQuestion.getQuestion())) {
            return;
        }
        signUpQuestion.setQuestion(str);
    }
}
