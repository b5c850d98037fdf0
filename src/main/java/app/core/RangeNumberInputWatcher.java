/*
 * Re-checks a range-limited number field after every edit and writes the result to a shared
 * ObservableBoolean.
 */
package app.core;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class RangeNumberInputWatcher implements TextWatcher {

    public final ObservableBoolean valid;
    public final RangeNumberValidator validator;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable counts as empty text; it fails to parse, so validMin stays false and the
        // flag is cleared.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        // The full range rule runs on each edit: with minValue 0, exclusive and no maxValue, "0"
        // sets false and "5" sets true.
        this.valid.set(this.validator.validate(editable.toString()));
    }

    public RangeNumberInputWatcher( ObservableBoolean valid, RangeNumberValidator validator) {
         this.valid = valid;
        this.validator = validator;
    }
}
