/*
 * Filter item whose value is a Double amount; its label appends that amount, formatted with the
 * shared currency format, to the item's own label.
 */
package app.filter;

import app.core.CurrencyFormats;

import util.StringConcat;

public final class CurrencyFilterItem<T> extends FilterItem {
    @Override
    public String getLabel() {
        CurrencyFormats currencyFormats = CurrencyFormats.shared;
        // A label of "Amount" yields "Amount: " followed by the formatted value.
        String formatted = CurrencyFormats.currencyFormat.format(this.value);
        return StringConcat.concat(this.label, ": ", formatted);
    }

    public CurrencyFilterItem(String str, FilterPredicate<T, Double> filterPredicate) {
        super(str, filterPredicate);
    }
}
