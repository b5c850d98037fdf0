/*
 * Text watcher that re-runs a PredicateValidator on the whole text after each change and stores
 * the result in the rule's validity flag. The before-change and on-change hooks do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class ValidatingWatcher
implements TextWatcher {
    public final ObservableBoolean valid;
    public final PredicateValidator predicate;

    public ValidatingWatcher(ObservableBoolean valid, PredicateValidator predicateValidator) {
        this.valid = valid;
        this.predicate = predicateValidator;
    }

    @Override
    public void afterTextChanged(Editable object) {
        // A null Editable is validated as empty text instead of being skipped, so the flag still
        // updates.
        if (object == null) {
            object = new SpannableStringBuilder();
        }
        this.valid.set(this.predicate.validate(object.toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
