package app.core;

/**
 * Formats the prescription savings amounts as currency, with the app's one currency format.
 */
public final class AmountFormatter {
    public static final AmountFormatter INSTANCE = new AmountFormatter();

    private AmountFormatter() {
    }

    public String format(double amount) {
        return CurrencyFormats.simpleCurrencyFormat.format(amount);
    }
}
