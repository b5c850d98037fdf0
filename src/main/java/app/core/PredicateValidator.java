/*
 * Field rule whose validity is decided by a function of the field's text supplied by the caller.
 * attach sets the flag once from the current text and then adds a ValidatingWatcher that
 * recomputes it after every edit.
 */
package app.core;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateValidator
extends BaseFieldRule {
    public final Function1<String, Boolean> validator;

    public PredicateValidator(String tag, Function1<? super String, Boolean> function1) {
        super(tag);
        this.validator = (Function1<String, Boolean>) function1;
    }

    @Override
    public void attach(EditText editText, ObservableBoolean valid) {
        Intrinsics.checkNotNullParameter((Object)editText, "editText");
        Intrinsics.checkNotNullParameter((Object)valid, "valid");
        // Without this first check, the flag would keep its old value until the first keystroke.
        valid.set(this.validate(editText.getText().toString()));
        editText.addTextChangedListener(new ValidatingWatcher(valid, this));
    }

    @Override
    public boolean validate(String string) {
        Intrinsics.checkNotNullParameter(string, "value");
        return this.validator.invoke(string);
    }
}
