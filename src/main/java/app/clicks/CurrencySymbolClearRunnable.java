package app.clicks;

import com.zenrador.fismobile.view.CurrencyEditTextView;

/**
 * Posted when a currency field loses focus holding nothing but the currency symbol: the field is
 * cleared to its hint (setValue(null)), as an empty amount is shown everywhere else.
 */
public final class CurrencySymbolClearRunnable implements Runnable {
    public final CurrencyEditTextView view;

    public CurrencySymbolClearRunnable(CurrencyEditTextView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setValue(null);
    }
}
