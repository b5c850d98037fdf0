/*
 * Abstract holder for a sign-up question row with a question view, an answer field and an
 * AlwaysSelectableSpinner. The static inflate builds it from R.layout.view_sign_up_question
 * through DataBindingUtil, which picks the concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;

public abstract class SignUpQuestionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final SignUpQuestionSelectedItem questionView;

    public final EditText answerField;

    public final AlwaysSelectableSpinner spinner;

    public SignUpQuestionBinding(Object animationComponent, View root, int fieldId, SignUpQuestionSelectedItem questionView, EditText answerField, AlwaysSelectableSpinner spinner) {
        super(animationComponent, root, fieldId);
        this.questionView = questionView;
        this.answerField = answerField;
        this.spinner = spinner;
    }

    /**
     * The cast to this type holds only if the layout's binding extends SignUpQuestionBinding. With
     * attachToRoot false, the caller must add the view to a parent.
     */
    public static SignUpQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sign_up_question, root, attachToRoot);
    }
}
