/*
 * Rejects empty and whitespace-only strings such as "   "; any non-whitespace character makes it
 * pass. Backs the NOT_BLANK rule.
 */
package app.core;

public final class NotBlankPredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    public NotBlankPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String input) {
        String value = input;
        return !kotlin.text.StringsKt.isBlank(value);
    }
}
