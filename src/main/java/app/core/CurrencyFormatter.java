package app.core;

public final class CurrencyFormatter extends jc.i_2 implements ic.l_2 {
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    public CurrencyFormatter() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        x.k_2.e(obj, "$this$null");
        CurrencyFormats format = CurrencyFormats.shared;
        // Input must be a Number, or DecimalFormat throws IllegalArgumentException; negatives come
        // out in parentheses.
        String format1 = CurrencyFormats.simpleCurrencyFormat.format(obj);
        x.k_2.d(format1, "simpleCurrencyFormat.format(this)");
        return format1;
    }
}
