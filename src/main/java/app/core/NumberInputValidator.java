package app.core;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NumberInputValidator extends BaseFieldRule {
    public NumberInputValidator() {
        super("NUMBER");
     }

    /**
     * Sets valid from the current text and keeps it updated while the text changes.
     */
    @Override
    public void attach(EditText editText, ObservableBoolean valid ) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(valid, "valid");
        valid.set(validate( editText.getText().toString() ));
        editText.addTextChangedListener(new NumberInputWatcher(valid, this));
     }

    /**
     * Return True if string, trimmed and without a leading "$", is a number other than zero. otherwise returns `False`.
     * @param value Number in string need to validate.
     * @return True if string is a number other than zero. otherwise returns `False`.
     *
     */
    @Override
    public boolean validate( String value ) {
        Intrinsics.checkNotNullParameter(value, "value");
        String inputText = StringsKt.removePrefix(StringsKt.trim(value).toString(), "$");
        Double doubleValue = StringsKt.toDoubleOrNull(inputText);
        return doubleValue != null ? doubleValue.doubleValue() != 0.0 : false ;
    }
}
