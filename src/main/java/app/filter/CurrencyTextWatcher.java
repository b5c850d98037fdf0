/*
 * Text watcher that copies a currency field's content into its filter item after each edit,
 * setting the value to null when the field is blank and to the field's number otherwise.
 */
package app.filter;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class CurrencyTextWatcher implements TextWatcher {
    public final CurrencyFilterItem<?> currencyItem;
    public final CurrencyViewHolder holder;

    public CurrencyTextWatcher(CurrencyFilterItem<?> currencyFilterItem, CurrencyViewHolder currencyViewHolder) {
        this.currencyItem = currencyFilterItem;
        this.holder = currencyViewHolder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable is treated as empty text, so it ends up clearing the value.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        boolean isBlank = kotlin.text.StringsKt.isBlank(editable.toString());
        CurrencyFilterItem<?> currencyFilterItem = this.currencyItem;
        Double d;
        if (isBlank) {
            d = null;
        } else {
            // The number is read from the holder's currency view, not parsed from the Editable.
            d = Double.valueOf(this.holder.currencyView.getValue());
        }
        // A null value marks the item as inactive for FilterGroup and GroupItemView.
        currencyFilterItem.value = d;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
