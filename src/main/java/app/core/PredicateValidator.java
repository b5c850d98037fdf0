package app.core;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import ic.Function1;
import x.Intrinsics;

public final class PredicateValidator
extends BaseFieldRule {
    public final Function1<String, Boolean> validator;

    public PredicateValidator(String tag, Function1<? super String, Boolean> function1) {
        super(tag);
        this.validator = (Function1<String, Boolean>) function1;
    }

    @Override
    public void attach(EditText editText, ObservableBoolean valid) {
        Intrinsics.e((Object)editText, "editText");
        Intrinsics.e((Object)valid, "valid");
        valid.set(this.validate(editText.getText().toString()));
        editText.addTextChangedListener(new ValidatingWatcher(valid, this));
    }

    @Override
    public boolean validate(String string) {
        Intrinsics.e(string, "value");
        return this.validator.invoke(string);
    }
}
