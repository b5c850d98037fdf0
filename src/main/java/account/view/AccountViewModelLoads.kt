package account.view

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.model.account.Account

/**
 * Reloads [account] from the server into accountEvent (the first commit's loadAccount); a null
 * result (the account is no longer listed) leaves the observers' account as it is.
 */
fun AccountViewModel.loadAccount(account: Account) {
    accountEvent.loadInScopeWithUser(viewModelScope) { userInfo, _ -> loadAccount(this, userInfo, account) }
}
