package app.core;

/**
 * True when xe.k_2.b0 holds for the input or when regex.b accepts it.
 */
public final class AllowedSymbolsPredicate extends kotlin.jvm.internal.Lambda implements ic.l_2<String, Boolean> {
    public final xe.e_2 regex;

    public AllowedSymbolsPredicate(xe.e_2 regexPattern) {
        super(1);
        this.regex = regexPattern;
    }

    @Override
    public final Boolean i(String input) {
        String it = input;
        if (xe.k_2.b0(it) || this.regex.b(it)) {
            return true;
        }
        return false;
    }
}
