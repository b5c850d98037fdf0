/*
 * Account-activity view model whose only behavior here is passing false as the base class's third
 * constructor argument; the action loader passes true.
 */
package app.accountactivity;

import app.accounts.AccountActivityRepository;
import app.accounts.AccountsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityNonActionLoader extends BaseAccountActivityViewModel {

    public AccountActivityNonActionLoader(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        // The null checks run only after super() returns, so the base constructor receives the
        // repositories before they are checked.
        super(accountActivityRepository, accountsRepository, false);
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    }
}
