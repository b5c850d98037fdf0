/*
 * Returns true as soon as any character is a digit, e.g. "abc1" at index 3; empty or digit-free
 * strings return false. Backs the AT_LEAST_ONE_DIGIT rule.
 */
package app.core;

public final class DigitPredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public static final DigitPredicate INSTANCE = new DigitPredicate();

    public DigitPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String input) {
        String value = input;
        int i = 0;
        while (i < value.length()) {
            if (!Character.isDigit(value.charAt(i))) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }
}
