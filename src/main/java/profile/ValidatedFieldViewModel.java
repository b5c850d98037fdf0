/*
 * Pairs a text binding with not-blank rules and an ObservableBoolean that depends on the binding's
 * value observable, so bound views re-read valid when the text changes.
 */
package profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import app.core.FormBindings;
import app.core.Validators;

public final class ValidatedFieldViewModel extends BaseObservable {
    public final FormBindings<String> field;
    public final ObservableBoolean valid;

    public ValidatedFieldViewModel() {
        FormBindings<String> createNotBlankRules = Validators.createNotBlankRules();
        this.field = createNotBlankRules;
        this.valid = new ObservableBoolean(createNotBlankRules.valueObservable) {
            @Override
            public boolean get() {
                // Overridden to rerun field.isValid() on every read instead of returning a stored
                // value.
                return ValidatedFieldViewModel.this.field.isValid();
            }
        };
    }
}
