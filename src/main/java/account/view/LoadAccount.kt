/*
 * Reloads all of the user's accounts through the repository and returns the one whose flexKey
 * matches, or null.
 */
package account.view

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.user.UserInfo

suspend fun loadAccount(viewModel: AccountViewModel, userInfo: UserInfo, account: Account): Account? {
    return viewModel.accountsRepository.loadAccountsFull(userInfo).find { it.flexKey == account.flexKey }
}
