/*
 * Shared US-locale currency formatters and symbols, built once in the static block.
 * simpleCurrencyFormat writes two decimals with grouping and puts negatives in parentheses.
 * currencyFormat keeps up to two decimals without grouping. floorCurrencyFormat drops the
 * fraction, rounding toward negative infinity, also without grouping.
 */
package app.core;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

public final class CurrencyFormats {
    public static final CurrencyFormats shared = new CurrencyFormats();

    public final static DecimalFormatSymbols decimalSymbols;
    /**
     * For example 1234.5 becomes $1,234.50, and -1234.5 becomes ($1,234.50).
     */
    public final static Format simpleCurrencyFormat = new DecimalFormat("¤#,##0.00;(¤#,##0.00)", DecimalFormatSymbols.getInstance(Locale.US));
    public final static char decimalSeparator;
    public final static String currencySymbol;
    public final static char minusSign;

    public final static NumberFormat floorCurrencyFormat;
    public final static NumberFormat currencyFormat;

    public final static SignedCurrencyFormat signFormatter;

    static {
        decimalSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        // Sets the minus sign to '-' before minusSign reads it from these symbols.
        decimalSymbols.setMinusSign('-');

        decimalSeparator = decimalSymbols.getDecimalSeparator();
        String currencySymbol1 = decimalSymbols.getCurrencySymbol();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currencySymbol1, "decimalFormatSymbols.currencySymbol");
        currencySymbol = currencySymbol1;
        minusSign = decimalSymbols.getMinusSign();

        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.US);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currencyInstance, "getCurrencyInstance(Locale.US)");
        floorCurrencyFormat = currencyInstance;

        NumberFormat currencyInstance2 = NumberFormat.getCurrencyInstance(Locale.US);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currencyInstance2, "getCurrencyInstance(Locale.US)");
        currencyFormat = currencyInstance2;

        signFormatter = new SignedCurrencyFormat(SignType.SIGNED, false);

        // FLOOR with zero fraction digits and grouping off means 12.99 formats as $12 and 1234.56
        // as $1234.
        floorCurrencyFormat.setRoundingMode(RoundingMode.FLOOR);
        floorCurrencyFormat.setMaximumFractionDigits(0);
        floorCurrencyFormat.setGroupingUsed(false);

        currencyFormat.setMaximumFractionDigits(2);
        currencyFormat.setGroupingUsed(false);
    }

    private CurrencyFormats() {
    }
}
