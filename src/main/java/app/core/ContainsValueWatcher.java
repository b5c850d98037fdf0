/*
 * A text watcher that recomputes a field's validity after each edit. It passes the new text to a
 * ContainsValueValidator and stores the answer in an observable flag; the other two callbacks do
 * nothing.
 */
package app.core;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class ContainsValueWatcher implements TextWatcher {

    public final ObservableBoolean valid;

    public final ContainsValueValidator validator;

    public ContainsValueWatcher(ObservableBoolean valid, ContainsValueValidator validator) {
        this.valid = valid;
        this.validator = validator;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is treated as empty text, so validation still runs and updates the flag.
        if(s == null) s = new SpannableStringBuilder();
        this.valid.set(this.validator.validate(s.toString()));
    }
}
