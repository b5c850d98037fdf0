package app.core;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.k_2;
import androidx.databinding.n_2;
import androidx.databinding.p_2;

public final class EqualTextValidator extends BaseFieldRule
{
    public final p_2<String> otherValue;

    public EqualTextValidator(p_2<String> otherValue) {
        super("EQUAL_TEXT");
        this.otherValue = otherValue;
    }

    /**
     * The result depends on the other value, so both that value and the edited text trigger
     * revalidation.
     */
    @Override public boolean validate(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return kotlin.jvm.internal.Intrinsics.areEqual(otherValue.get(), value);
    }

    @Override public void attach(EditText editText, n_2 valid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valid, "valid");
        // Set once up front so the flag is correct before either side changes.
        valid.set(validate(editText.getText().toString()));

        // Each attach call registers a new callback and watcher, and nothing removes them, so
        // attaching twice revalidates twice.
        otherValue.addOnPropertyChangedCallback(new ValidityCallback(valid, this, editText));
        editText.addTextChangedListener(new ValidatingTextWatcher(valid, this));
    }

    private static final class ValidityCallback extends k_2.a_2 {
        private final n_2 valid;
        private final EqualTextValidator validator;
        private final EditText editText;

        ValidityCallback(n_2 valid, EqualTextValidator validator, EditText editText) {
            this.valid = valid;
            this.validator = validator;
            this.editText = editText;
        }

        @Override public void d(k_2 observable, int propertyId) {
            valid.set(validator.validate(editText.getText().toString()));
        }
    }

    private static final class ValidatingTextWatcher implements TextWatcher
    {
        private final n_2 valid;
        private final EqualTextValidator validator;

        ValidatingTextWatcher(n_2 valid, EqualTextValidator validator) {
            this.valid = valid;
            this.validator = validator;
        }

        @Override public void afterTextChanged(Editable s) {
            // A null editable is validated as empty text.
            Editable text = s == null ? new SpannableStringBuilder() : s;
            valid.set(validator.validate(text.toString()));
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }
}
