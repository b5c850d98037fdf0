/*
 * Exposes one account's coverage periods. The constructor records once, in hasNoPeriods, whether
 * the account's own period list is null or empty. loadCoveragePeriods later fills the
 * coveragePeriods request by running a coroutine in the view model's scope for the signed-in user.
 */
package account;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.account.CoveragePeriodInfo;

import app.accounts.AccountsRepository;
import app.quanotix.BaseViewModel;
import app.quanotix.UserAwareLoadableRequest;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoveragePeriodViewModel extends BaseViewModel {
    public final Account account;
    public final AccountsRepository accountsRepository;
    public final UserAwareLoadableRequest<List<CoveragePeriodInfo>> coveragePeriods;
    public final boolean hasNoPeriods;

    public CoveragePeriodViewModel(Account account, AccountsRepository accountsRepository) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.coveragePeriods = createLiveState();
        this.account = account;
        this.accountsRepository = accountsRepository;
        List<CoveragePeriodInfo> coveragePeriodInfoList = account.getCoveragePeriodInfoList();
        // Example: a null list and a list of zero entries both give true; the flag is final and is
        // not recomputed after a load.
        this.hasNoPeriods = coveragePeriodInfoList == null || coveragePeriodInfoList.isEmpty();
    }

    /**
     * Loads the account's coverage periods into coveragePeriods, for the signed-in user.
     */
    public final void loadCoveragePeriods() {
        // The lambda ignores its scope argument and passes the user and this view model to the
        // coroutine; running in viewModelScope cancels the load when this view model is cleared.
        coveragePeriods.loadInScopeWithUser(ViewModelKt.getViewModelScope(this),
                (user, scope, continuation) -> LoadCoveragePeriodCoroutineKt.loadCoveragePeriodCoroutine(user, this, continuation));
    }
}
