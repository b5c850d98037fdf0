package app.core;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RangeNumberValidator extends BaseFieldRule {
    public final boolean exclusive;
    public final double minValue;
    public final Double maxValue;
    @Override
    public void attach(EditText editText, ObservableBoolean valid) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(valid, "valid");
        valid.set(validate(editText.getText().toString()));
        editText.addTextChangedListener(new RangeNumberInputWatcher(valid, this));
    }

    /**
     * Return True if string is a number above minValue (or at least minValue when not exclusive) and, when maxValue is set, not above maxValue. otherwise returns `False`.
     * @param value Number in string need to validate.
     * @return True if string is a number within the range. otherwise returns `False`.
     **/
    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String inputText = StringsKt.removePrefix(StringsKt.trim(value).toString(), "$");
        Double doubleValue = StringsKt.toDoubleOrNull(inputText);
        boolean validMin = false;
        if (doubleValue != null ) {
            double fieldNumber = doubleValue.doubleValue();
            validMin = exclusive ? fieldNumber > minValue : fieldNumber >= minValue;
        }
        boolean validMax = true;
        if (doubleValue != null && maxValue != null) {
            validMax =  doubleValue.doubleValue() <= maxValue.doubleValue();
        }
        return (validMin && validMax);
    }

    public RangeNumberValidator(double minValue, boolean exclusive, Double maxValue, int mask ) {
        super("NUMBER");
        if ((mask & 1) != 0) {
            minValue = 0.0;
        }
        if ((mask & 2) != 0) {
            exclusive = true;
        }
        this.minValue = minValue;
        this.exclusive = exclusive;
        this.maxValue = (mask & 4) != 0 ? null : maxValue;
    }
    public RangeNumberValidator(double minValue, boolean exclusive, Double maxValue  ) {
        super("NUMBER");
        this.minValue = minValue;
        this.exclusive = exclusive;
        this.maxValue = maxValue;
    }


}
