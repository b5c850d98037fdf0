/*
 * Runs on each edit of a phone EditText. While the field has focus, it shows or clears an error
 * based on length and syncs the form's submitted flag with whether the field is empty. It also
 * copies the text into model.phone unless the text contains "*".
 */
package app.core;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import labeled.views.LabeledContainer;
import profile.ProfileEditFields;

/**
 * Validates a phone field, records it in model.phone, then runs callback. The form's rules are
 * attached once, with the watcher (AttachWatcherTask).
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final EditText phoneField;
    public final LabeledContainer errorView;
    public final int errorResId;
    public final FormBindings formState;
    public final ProfileEditFields model;
    public final kotlin.jvm.functions.Function0 callback;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is treated as empty, which fails the 10-character check.
        if (s == null) {
            s = new SpannableStringBuilder();
        }
        if (phoneField.hasFocus()) {
            // Exactly 10 characters counts as valid, while 9 or 11 shows errorResId; the count
            // includes any formatting characters present in the text.
            if (s.length() == 10) {
                if (errorView != null) {
                    errorView.setErrorVisible(false);
                }
                if (errorView != null) {
                    errorView.setError((Integer) null);
                }
            } else {
                if (errorView != null) {
                    errorView.setErrorVisible(true);
                }
                if (errorView != null) {
                    errorView.setError(errorResId);
                }
            }
            // Unlike the email and required watchers, this can set the flag back to false when the
            // field is emptied.
            formState.submitted.set(true ^ TextUtils.isEmpty(phoneField.getText()));
            if (formState.submitted.get() == false && s.length() > 0) {
                formState.submitted.set(true);
            }
            // Text containing an asterisk leaves model.phone unchanged.
            if (!s.toString().contains("*")) {
                model.phone = s.toString();
            }
        }
        // Runs on every change, with or without focus.
        if (this.callback != null) {
            this.callback.invoke();
        }
    }

    public PhoneTextWatcher(EditText phoneField, LabeledContainer errorView, int errorResId, FormBindings formState, ProfileEditFields model, kotlin.jvm.functions.Function0 callback) {
        this.phoneField = phoneField;
        this.errorView = errorView;
        this.errorResId = errorResId;
        this.formState = formState;
        this.model = model;
        this.callback = callback;
    }
}
