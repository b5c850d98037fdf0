package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.SignUpQuestionsBinding2;

/**
 * Binds the security challenge form (layout fragment_challenge): the phone layout holds the same views as the
 * sw600dp one, so it is bound as that one is (two answers written back to the ChallengeViewModel, the two
 * question labels, the submit button's state and the sign-in footer).
 */
public class ChallengeBinding extends SignUpQuestionsBinding2 {
    public ChallengeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
