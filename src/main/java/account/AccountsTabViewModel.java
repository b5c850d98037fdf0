package account;

import androidx.lifecycle.ViewModel;

import app.accounts.AccountTab;

/**
 * View model for the tab strip; it keeps no fields.
 */
public final class AccountsTabViewModel extends ViewModel {
    public AccountsTabViewModel() {
        AccountTab defaultTab = AccountTab.ALL;
    }
}
