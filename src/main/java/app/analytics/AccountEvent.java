/*
 * Analytics event that stores either an Account object or a bare account number in the same
 * untyped field.
 */
package app.analytics;

import com.zenrador.fismobile.model.account.Account;

public final class AccountEvent extends AnalyticsEvent {
    public final Object account;

    public AccountEvent(final Account account, final String tag, final Screen referrer) {
        super(tag, referrer);
        this.account = account;
    }

    public AccountEvent(final String accountNumber, final String tag, final Screen referrer, int i) {
        // The event name is always null in this form, and bit 4 of i clears the referrer; for
        // example, i = 4 leaves the event with no screen.
        super(null, (i & 4) != 0 ? null : referrer);
        this.account = accountNumber;
    }

}
