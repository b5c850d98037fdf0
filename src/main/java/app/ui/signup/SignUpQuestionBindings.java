/*
 * Static data-binding adapters for a SignUpQuestion view. Two of them push a question or answer
 * string into the view and skip null or equal values. The other two attach listeners that call an
 * InverseBindingListener when the spinner selection or the answer text changes, which lets the
 * binding framework read the new value back.
 */
package app.ui.signup;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SignUpQuestionBindings {
    /**
     * Nothing is attached when listener is null. Each call passes a new lambda to
     * addSelectionListener.
     */
    public static final void bindSpinnerListener(SignUpQuestion signUpQuestion, final InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        if (listener != null) {
            // A local class lets the function capture listener. Its integer argument is unboxed
            // and ignored, so only the fact of a selection reaches onChange.
            class SpinnerSelectionLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
                public SpinnerSelectionLambda() {
                    super(1);
                }

                @Override
                public Unit invoke(Integer o) {
                    ((Number) o).intValue();
                    listener.onChange();
                    return Unit.INSTANCE;
                }
            }
            signUpQuestion.getSignUpQuestionSpinner().addSelectionListener(new SpinnerSelectionLambda());
        }
    }

    public static final void bindQuestion(SignUpQuestion signUpQuestion, String str) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        // Null leaves the view unchanged, and passing the question it already shows returns early,
        // so setQuestion runs only for different text.
        if (str == null || Intrinsics.areEqual(str, signUpQuestion.getQuestion())) {
            return;
        }
        signUpQuestion.setQuestion(str);
    }

    /** The answer side of bindQuestion: null or unchanged text is skipped. */
    public static final void setAnswer(SignUpQuestion signUpQuestion, String str) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        if (str == null || Intrinsics.areEqual(str, signUpQuestion.getAnswer())) {
            return;
        }
        signUpQuestion.setAnswer(str);
    }

    /** Every edit of the answer field notifies the listener, which writes the answer back. */
    public static final void setAnswerListener(SignUpQuestion signUpQuestion, final InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        if (listener != null) {
            // Only afterTextChanged reacts, once the Editable holds the new text. The other two
            // callbacks are empty, and a null listener adds no watcher.
            signUpQuestion.getSignUpQuestionInput().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    listener.onChange();
                }
            });
        }
    }
}
