/*
 * Marks the form as started the first time the watched field has non-empty text; it never clears
 * the flag and performs no validation or error display.
 */
package app.core;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class RequiredTextWatcher implements TextWatcher {
    public final FormBindings formState;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable counts as empty and leaves the flag unchanged.
        if (s == null) {
            s = new SpannableStringBuilder();
        }
        if (formState.submitted.get() == false && s.length() > 0) {
            formState.submitted.set(true);
        }
    }

    public RequiredTextWatcher(FormBindings formState) {
        this.formState = formState;
    }
}
