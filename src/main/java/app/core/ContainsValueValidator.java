/*
 * A field rule that accepts text only when it appears in a shared, changeable list of allowed
 * values. attach checks the field's current text at once. It then adds a ContainsValueWatcher that
 * rechecks after every edit and writes the result into the given flag.
 */
package app.core;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

public final class ContainsValueValidator extends BaseFieldRule {

    public final ObservableField<List<String>> allowedValues;

    public ContainsValueValidator(ObservableField<List<String>> allowedValues) {
        super("CONTAINS_VALUE");
        this.allowedValues = allowedValues;
    }

    @Override
    public void attach(EditText editText, ObservableBoolean valid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valid, "valid");
        valid.set(validate(editText.getText().toString()));
        editText.addTextChangedListener(new ContainsValueWatcher(valid, this));
    }

    @Override
    public boolean validate(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        List<String> list = allowedValues.get();
        // A null list rejects every value. Matching uses List.contains, so it is exact and
        // case-sensitive.
        return list != null && list.contains(value);
    }
}
