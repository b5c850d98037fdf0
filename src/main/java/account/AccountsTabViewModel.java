package account;

import androidx.lifecycle.ViewModel;

import app.accounts.AccountTab;

/**
 * View model for the tab strip; it keeps the selected tab.
 */
public final class AccountsTabViewModel extends ViewModel {
    public AccountTab selectedTab = AccountTab.ALL;

    public AccountsTabViewModel() {
        AccountTab defaultTab = AccountTab.ALL;
    }
}
