package app.core;

import android.util.Patterns;

/**
 * The same Patterns.EMAIL_ADDRESS match EmailTextWatcher uses, packaged as a reusable rule
 * condition.
 */
public final class EmailPredicate extends kotlin.jvm.internal.Lambda implements ic.l_2<String, Boolean> {
    public static final EmailPredicate INSTANCE = new EmailPredicate();

    public EmailPredicate() {
        super(1);
    }

    @Override
    public final Boolean i(String input) {
        String value = input;
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
