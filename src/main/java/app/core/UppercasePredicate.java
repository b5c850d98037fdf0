/*
 * Returns true on the first uppercase character, as in "abC"; strings without one, and empty
 * strings, return false. Backs Validators' AT_LEAST_ONE_UPPERCASE rule.
 */
package app.core;

public final class UppercasePredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public static final UppercasePredicate INSTANCE = new UppercasePredicate();

    public UppercasePredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String input) {
        String value = input;
        int i = 0;
        while (i < value.length()) {
            if (!Character.isUpperCase(value.charAt(i))) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }
}
