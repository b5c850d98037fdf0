/*
 * Condition that accepts every input, empty strings included; Validators pairs it with rules whose
 * regex alone decides validity.
 */
package app.core;

public final class AlwaysTruePredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    public AlwaysTruePredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String input) {
        return Boolean.TRUE;
    }
}
