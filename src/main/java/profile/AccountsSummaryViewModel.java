/*
 * Loads an account list for a summary screen as soon as it is constructed, running
 * LoadDependentAccountsCoroutine in the view model scope for the signed-in user and publishing
 * through accounts.
 */
package profile;

import com.zenrador.fismobile.model.account.Account;

import java.util.List;

import app.accounts.AccountsRepository;
import app.quanotix.BaseViewModel;
import app.quanotix.UserAwareLoadableRequest;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsSummaryViewModel extends BaseViewModel {
    public final AccountsRepository accountsRepository;
    public final UserAwareLoadableRequest<List<Account>> accounts = createLiveState();

    public AccountsSummaryViewModel(AccountsRepository accountsRepository) {
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
        // The accounts request comes from its field initializer, so it exists before this call;
        // the lambda ignores its scope argument.
        this.accounts.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), (user, scope, completion) -> new LoadDependentAccountsCoroutine(this).invoke(user, completion));
    }
}
