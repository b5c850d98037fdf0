/*
 * A shared one-argument Kotlin function that casts its argument to Number and returns "$" whatever
 * the amount is.
 */
package app.quanotix;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

// Gives the dollar sign for any amount
public final class CurrencyPrefix extends Lambda implements Function1 {
    public static final CurrencyPrefix INSTANCE = new CurrencyPrefix();

    public CurrencyPrefix() {
        super(1);
    }

    @Override
    public Object invoke(Object amount) {
        ((Number) amount).intValue();
        return "$";
    }
}
