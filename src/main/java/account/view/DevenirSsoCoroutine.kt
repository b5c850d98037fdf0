package account.view

import app.devenir.DevenirSsoViewModel
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.user.UserInfo

/**
 * Asks the backend for the investment provider's SSO address of the signed-in participant's [account] (its trust
 * account number).
 */
class DevenirSsoCoroutine(private val account: Account) {
    suspend operator fun invoke(viewModel: DevenirSsoViewModel, userInfo: UserInfo): String =
        viewModel.devenirSSOService.devenirSSOUrl(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.hsaSummary?.trustAcctNum)
}
