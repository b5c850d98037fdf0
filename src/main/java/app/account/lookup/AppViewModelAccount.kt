package app.account.lookup

import androidx.lifecycle.viewModelScope

/**
 * Loads the user's accounts and posts the one whose flex account id is accountId to account, or
 * null when the user has no such account.
 */
fun AppViewModel.getAccount(accountId: String) {
    account.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
        accountsRepository.loadAccountsFull(userInfo).firstOrNull { it.flexAccountId == accountId }
    }
}
