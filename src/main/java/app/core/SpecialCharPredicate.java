/*
 * Returns true once any character is neither a letter nor a digit, so spaces count: "abc 1"
 * passes, while "abc1" and the empty string fail. Backs AT_LEAST_ONE_SPECIAL_CHAR.
 */
package app.core;

public final class SpecialCharPredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public static final SpecialCharPredicate INSTANCE = new SpecialCharPredicate();

    public SpecialCharPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String input) {
        String value = input;
        int i = 0;
        while (i < value.length()) {
            if (Character.isLetterOrDigit(value.charAt(i))) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }
}
