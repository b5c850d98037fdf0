/*
 * Re-checks a number field after every edit and publishes the result to a shared
 * ObservableBoolean; the two callbacks that run before and during the edit do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final  class NumberInputWatcher implements TextWatcher {

    public final ObservableBoolean valid;
    public final NumberInputValidator validator;

    @Override
    public  void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public  void onTextChanged(CharSequence s, int start, int before, int count) {
     }

    @Override
    public  void afterTextChanged(Editable editable) {
        // A null editable counts as empty text, which NumberInputValidator rejects, so the flag
        // becomes false.
        if (editable==null) {
            editable = new SpannableStringBuilder();
        }
        // Validation runs on the whole current text, not only on the changed span.
        valid.set(validator.validate(editable.toString()));
    }

    public NumberInputWatcher (ObservableBoolean valid, NumberInputValidator validator) {
        this.valid = valid;
        this.validator = validator;
    }
}
