package app.accountactivity;

import app.accounts.AccountActivityRepository;
import app.accounts.AccountsRepository;
import x.Intrinsics;

public final class AccountActivityActionLoader extends BaseAccountActivityViewModel {

    public AccountActivityActionLoader(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        // Passes true to the base class, where AccountActivityNonActionLoader passes false.
        super(accountActivityRepository, accountsRepository, true);
        Intrinsics.e(accountActivityRepository, "accountActivityRepository");
        Intrinsics.e(accountsRepository, "accountsRepository");
    }
}
