/*
 * Loads the user's accounts under AccountTab.ALL and returns the first whose flexKey equals the
 * constructor's flexKey, or null if none match.
 */
package app.account.lookup

import app.accounts.AccountTab
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.user.UserInfo

class FlexKeyAccountLookup(
    private val viewModel: AppViewModel,
    private val flexKey: Long
) {
    suspend operator fun invoke(userInfo: UserInfo): Account? {
        return viewModel.accountsRepository.loadAccountsFull(userInfo, AccountTab.ALL)
            .firstOrNull { it.flexKey == flexKey }
    }
}
