/*
 * Accepts a string only when the whole of it matches Android's EMAIL_ADDRESS pattern, so
 * surrounding text or an empty string is rejected.
 */
package app.core;

import android.util.Patterns;

public final class EmailPredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public static final EmailPredicate INSTANCE = new EmailPredicate();

    public EmailPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String input) {
        String value = input;
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
