/*
 * Holds the state of one filtered accounts list: the tab filter, the repository, claims service
 * and access-right checker it works with, a live request for the account list, and capability
 * flags. Construction checks each dependency for null, stores it, then hands this object to
 * AccountsListLoadsKt.loadAccounts, so loading starts as soon as the object exists.
 */
package account;

import com.zenrador.fismobile.api.ClaimsService;
import com.zenrador.fismobile.model.account.Account;

import app.accounts.AccountTab;
import app.accounts.AccountsRepository;
import app.quanotix.BaseViewModel;
import app.quanotix.UserAwareLoadableRequest;
import app.service.AccessRightChecker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AccountsListViewModel extends BaseViewModel {
    /**
     * These public flags start false and stay false until code outside the constructor sets them.
     */
    public boolean canScheduleClaims;
    public boolean hasHsaAccount;
    public boolean hasFsaAccount;
    public boolean hasReassociationAccount;
    public boolean hasInvestmentAccount;
    public boolean canSubmitClaims;
    public boolean canPayBills;
    public final AccountTab filterType;
    public final AccountsRepository accountsRepository;
    public final ClaimsService claimsService;
    public final AccessRightChecker participant;
    /**
     * Created in the field initializer, which runs before the constructor body, so the request
     * already exists when loadAccounts receives this object.
     */
    public final UserAwareLoadableRequest<List<Account>> accounts = createLiveState();

    public AccountsListViewModel(AccountsRepository accountsRepository, ClaimsService claimsService, AccessRightChecker participant, AccountTab filterType) {
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(claimsService, "claimsService");
        Intrinsics.checkNotNullParameter(participant, "participant");
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        this.accountsRepository = accountsRepository;
        this.claimsService = claimsService;
        this.participant = participant;
        this.filterType = filterType;
        // Runs last, so every final field is already assigned when this object is passed to the
        // loader.
        AccountsListLoadsKt.loadAccounts(this);
    }
}
