/*
 * Validation rule that marks an EditText valid only while its text equals the current value of
 * another observable string field. attach sets the validity flag once, then keeps it current from
 * both sides: a property callback re-checks the edit text when the other value changes, and a text
 * watcher re-checks after each user edit.
 */
package app.core;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class EqualTextValidator extends BaseFieldRule
{
    public final ObservableField<String> otherValue;

    public EqualTextValidator(ObservableField<String> otherValue) {
        super("EQUAL_TEXT");
        this.otherValue = otherValue;
    }

    @Override public boolean validate(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The comparison handles null, so an unset other value never matches a typed string;
        // example: other value "abc" with text "ab" gives false, and with "abc" gives true.
        return kotlin.jvm.internal.Intrinsics.areEqual(otherValue.get(), value);
    }

    @Override public void attach(EditText editText, ObservableBoolean valid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valid, "valid");
        valid.set(validate(editText.getText().toString()));

        // Each call registers a new callback on otherValue and a new watcher on the edit text.
        otherValue.addOnPropertyChangedCallback(new ValidityCallback(valid, this, editText));
        editText.addTextChangedListener(new ValidatingTextWatcher(valid, this));
    }

    private static final class ValidityCallback extends Observable.OnPropertyChangedCallback {
        private final ObservableBoolean valid;
        private final EqualTextValidator validator;
        private final EditText editText;

        ValidityCallback(ObservableBoolean valid, EqualTextValidator validator, EditText editText) {
            this.valid = valid;
            this.validator = validator;
            this.editText = editText;
        }

        @Override public void onPropertyChanged(Observable observable, int propertyId) {
            // Reads the edit text again because this change came from the other field, not from
            // typing.
            valid.set(validator.validate(editText.getText().toString()));
        }
    }

    private static final class ValidatingTextWatcher implements TextWatcher
    {
        private final ObservableBoolean valid;
        private final EqualTextValidator validator;

        ValidatingTextWatcher(ObservableBoolean valid, EqualTextValidator validator) {
            this.valid = valid;
            this.validator = validator;
        }

        @Override public void afterTextChanged(Editable s) {
            // A null Editable is validated as empty text.
            Editable text = s == null ? new SpannableStringBuilder() : s;
            valid.set(validator.validate(text.toString()));
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }
}
