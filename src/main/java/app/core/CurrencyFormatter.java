/*
 * A shared one-argument function, the engine behind DataFormat.CURRENCY, that formats a non-null
 * value with the simple currency format and returns the text.
 */
package app.core;

public final class CurrencyFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    public CurrencyFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "$this$null");
        CurrencyFormats format = CurrencyFormats.shared;
        // An argument that is not a Number makes this format call throw IllegalArgumentException.
        String format1 = CurrencyFormats.simpleCurrencyFormat.format(obj);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format1, "simpleCurrencyFormat.format(this)");
        return format1;
    }
}
