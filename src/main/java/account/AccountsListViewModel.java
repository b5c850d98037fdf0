package account;

import com.zenrador.fismobile.api.ClaimsService;
import com.zenrador.fismobile.model.account.Account;

import app.accounts.AccountTab;
import app.accounts.AccountsRepository;
import app.quanotix.BaseViewModel;
import app.quanotix.UserAwareLoadableRequest;
import app.service.AccessRightChecker;
import c.AddressFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Accounts for one tab; filterType is the tab this instance serves.
 */
public final class AccountsListViewModel extends BaseViewModel {
    public boolean loaded;
    public boolean refreshing;
    public boolean expanded;
    public boolean filtered;
    public boolean sorted;
    public boolean selected;
    public boolean shown;
    public final AccountTab filterType;
    public final AccountsRepository accountsRepository;
    public final ClaimsService claimsService;
    public final AccessRightChecker participant;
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
        // Loading starts on construction and the coroutine gets this instance, so every field must
        // be set first. accounts comes from its initializer, which runs before this body.
        this.accounts.loadInScope(AddressFormatter.H(this), new LoadAccountsCoroutine(this, null));
    }
}
