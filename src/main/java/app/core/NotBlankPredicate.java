package app.core;

/**
 * Inverse of xe.k_2.b0, the same test AllowedSymbolsPredicate treats as an automatic pass.
 */
public final class NotBlankPredicate extends kotlin.jvm.internal.Lambda implements ic.l_2<String, Boolean> {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    public NotBlankPredicate() {
        super(1);
    }

    @Override
    public final Boolean i(String input) {
        String value = input;
        return !xe.k_2.b0(value);
    }
}
