/*
 * Holds what a load of investment details for one account needs: the repository and the account's
 * flex key, copied out at construction, plus a live request for the result. Only the key is kept,
 * not the account.
 */
package account;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.account.InvestmentDetails;

import app.accounts.AccountsRepository;
import app.quanotix.BaseViewModel;
import app.quanotix.UserAwareLoadableRequest;
import kotlin.jvm.internal.Intrinsics;

public final class InvestmentDetailsViewModel extends BaseViewModel {
    public final AccountsRepository accountsRepository;
    public final long flexKey;
    public final UserAwareLoadableRequest<InvestmentDetails> investmentDetails;

    public InvestmentDetailsViewModel(AccountsRepository accountsRepository, Account account) {
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(account, "account");
        this.investmentDetails = createLiveState();
        this.accountsRepository = accountsRepository;
        this.flexKey = account.getFlexKey();
    }
}
