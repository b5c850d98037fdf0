/*
 * Loads the user's accounts through the repository's light loader and returns only those marked
 * current, in their loaded order.
 */
package profile

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.user.UserInfo

class LoadDependentAccountsCoroutine(val viewModel: AccountsSummaryViewModel) {

    suspend operator fun invoke(user: UserInfo): List<Account> {
        val accounts = viewModel.accountsRepository.loadAccountsLight(user)
        return accounts.filter { it.isCurrent }
    }
}
