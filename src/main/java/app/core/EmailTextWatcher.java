/*
 * Watches an email EditText and marks the form as started on its first non-empty text. While the
 * field has focus, it shows an error for empty or invalid text and clears the error for valid
 * text. Valid or not, the focused text is copied to model.email unless it contains "*". Changes
 * made while the field lacks focus, such as a programmatic setText, only affect the submitted
 * flag.
 */
package app.core;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import labeled.views.LabeledContainer;
import profile.ProfileEditFields;

public final class EmailTextWatcher implements TextWatcher {
    public final FormBindings formState;
    public final EditText emailField;
    public final LabeledContainer errorView;
    public final int emptyErrorRes;
    public final int invalidErrorRes;
    public final ProfileEditFields model;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is treated as empty text.
        if (s == null) {
            s = new SpannableStringBuilder();
        }
        // Only ever sets the flag to true; clearing the field does not reset it.
        if (formState.submitted.get() == false && s.length() > 0) {
            formState.submitted.set(true);
        }
        if (emailField.hasFocus()) {
            // Empty text gets emptyErrorRes; non-empty text that fails the pattern gets
            // invalidErrorRes.
            if (s.toString().length() == 0) {
                if (errorView != null) {
                    errorView.setErrorVisible(true);
                }
                if (errorView != null) {
                    errorView.setError(emptyErrorRes);
                }
            } else if (Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()) {
                if (errorView != null) {
                    errorView.setError((Integer) null);
                }
                if (errorView != null) {
                    errorView.setErrorVisible(false);
                }

            } else {
                if (errorView != null) {
                    errorView.setErrorVisible(true);
                }
                if (errorView != null) {
                    errorView.setError(invalidErrorRes);
                }
            }
            // Text containing an asterisk is not stored, so model.email keeps its previous value.
            if (!s.toString().contains("*")) {
                model.email = s.toString();
            }
        }
    }

    public EmailTextWatcher(FormBindings formState, EditText emailField, LabeledContainer errorView, int emptyErrorRes, int invalidErrorRes, ProfileEditFields model) {
        this.formState = formState;
        this.emailField = emailField;
        this.errorView = errorView;
        this.emptyErrorRes = emptyErrorRes;
        this.invalidErrorRes = invalidErrorRes;
        this.model = model;
    }

}
