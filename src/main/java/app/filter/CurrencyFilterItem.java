package app.filter;

import app.core.CurrencyFormats;

import c.DependentDetailsViewModel;

public final class CurrencyFilterItem<T> extends FilterItem {
    @Override
    public String getLabel() {
        CurrencyFormats currencyFormats = CurrencyFormats.shared;
        String formatted = CurrencyFormats.currencyFormat.format(this.value);
        return DependentDetailsViewModel.join(this.label, ": ", formatted);
    }

    public CurrencyFilterItem(String str, FilterPredicate<T, Double> filterPredicate) {
        super(str, filterPredicate);
    }
}
