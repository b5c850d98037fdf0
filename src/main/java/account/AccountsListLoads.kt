package account

import androidx.lifecycle.viewModelScope

/**
 * Loads the user's accounts into accounts, running loadAccountsCoroutine with the signed-in user.
 */
fun AccountsListViewModel.loadAccounts() {
    accounts.loadInScopeWithUser(viewModelScope) { info, _ -> loadAccountsCoroutine(info, this) }
}
