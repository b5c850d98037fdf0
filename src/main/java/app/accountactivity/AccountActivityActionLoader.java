/*
 * Account-activity view model whose only behavior here is passing true as the base class's third
 * constructor argument; the non-action loader passes false.
 */
package app.accountactivity;

import app.accounts.AccountActivityRepository;
import app.accounts.AccountsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityActionLoader extends BaseAccountActivityViewModel {

    public AccountActivityActionLoader(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        // The null checks run only after super() returns, so the base constructor receives the
        // repositories before they are checked.
        super(accountActivityRepository, accountsRepository, true);
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    }
}
