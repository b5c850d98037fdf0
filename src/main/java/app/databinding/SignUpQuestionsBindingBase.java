/*
 * Base binding for the four-question sign-up screen, which holds its views and the nullable shared
 * sign-up model. A subclass supplies the views through the constructor and implements setModel,
 * which stores the model for getModel to return. The static inflate builds the layout through
 * DataBindingUtil, so callers get the concrete subclass typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signup.SignUpSharedViewModel;

import com.zenrador.fismobile.view.signup.SignUpQuestion;
import com.wage_parity.fismobile.R;

/**
 * Base of fragment_sign_up_questions (SignUpQuestionsBinding): four security questions bound to the
 * sign-up model's answers, the continue button and the questions container. contentView is the
 * screen's root.
 */
public abstract class SignUpQuestionsBindingBase extends ViewDataBinding {
    public final View contentView;
    public final ProgressBar progressBar;
    public final Button nextButton;
    public final LinearLayout questionsLayout;
    /**
     * These question views hold the four security questions that the layout binds to the model's
     * answers.
     */
    public final SignUpQuestion firstQuestion;
    public final SignUpQuestion fourthQuestion;
    public final SignUpQuestion secondQuestion;
    public final SignUpQuestion thirdQuestion;

    @Nullable
    protected SignUpSharedViewModel model;

    /**
     * The question parameters come in the order first, fourth, second, third, and a subclass must
     * pass them in that order.
     */
    protected SignUpQuestionsBindingBase(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
            Button nextButton, LinearLayout questionsLayout, SignUpQuestion firstQuestion, SignUpQuestion fourthQuestion,
            SignUpQuestion secondQuestion, SignUpQuestion thirdQuestion) {
        super(bindingComponent, root, localFieldCount);
        // The root view is kept as contentView, so the screen's root needs no lookup.
        this.contentView = root;
        this.progressBar = progressBar;
        this.nextButton = nextButton;
        this.questionsLayout = questionsLayout;
        this.firstQuestion = firstQuestion;
        this.fourthQuestion = fourthQuestion;
        this.secondQuestion = secondQuestion;
        this.thirdQuestion = thirdQuestion;
    }

    /**
     * An implementation must store the model in the model field; getModel reads only that field.
     */
    public abstract void setModel(@Nullable SignUpSharedViewModel model);

    @Nullable
    public SignUpSharedViewModel getModel() {
        return model;
    }

    public static SignUpQuestionsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_questions, root, attachToRoot);
    }
}
