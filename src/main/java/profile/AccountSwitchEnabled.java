/*
 * Decides whether the user can switch accounts. It reads the view model's account list and busy
 * flag each time get() is called. The dependency observables passed to the constructor make it
 * send change notices.
 */
package profile;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.zenrador.fismobile.model.account.Account;

import java.util.List;

public final class AccountSwitchEnabled extends ObservableBoolean {

    public final AccountSelectionViewModel viewModel;

    @Override
    public boolean get() {
        List<Account> accountList = viewModel.accounts.get();
        boolean enabled;
        if (accountList != null) {
            enabled = accountList.size() > 1;
        } else {
            enabled = false;
        }

        // Two accounts and not busy gives true. One account, an empty or null list, or busy gives
        // false.
        if (enabled && !viewModel.busy.get()) {
            enabled = true;
        } else {
            enabled = false;
        }

        return enabled;
    }

    public AccountSwitchEnabled(AccountSelectionViewModel viewModel, Observable[] dependencies) {
        super(dependencies);
        this.viewModel = viewModel;
    }
}
