package account.view

import app.devenir.DevenirSsoViewModel
import com.zenrador.fismobile.model.user.UserInfo

/**
 * Asks the backend for the signed-in participant's investment provider SSO address.
 */
class DevenirSsoCoroutine {
    suspend operator fun invoke(viewModel: DevenirSsoViewModel, userInfo: UserInfo): String =
        viewModel.devenirSSOService.devenirSSOUrl(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, null)
}
