/*
 * Returns true on the first lowercase character found, as in "ABc"; strings with none, including
 * empty ones, return false. Backs Validators' AT_LEAST_ONE_LOWERCASE rule.
 */
package app.core;

public final class LowercasePredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public static final LowercasePredicate INSTANCE = new LowercasePredicate();

    public LowercasePredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String input) {
        String value = input;
        int i = 0;
        while (i < value.length()) {
            if (!Character.isLowerCase(value.charAt(i))) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }
}
