/*
 * Sends the auto-payment change, then reloads all accounts and sets the view model's account to
 * the one with a matching flexKey. The reload starts only after the update returns. With no match,
 * the current account stays.
 */
package account.view

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.AutoPaymentType
import com.zenrador.fismobile.model.user.UserInfo

suspend fun updateAutoPayment(viewModel: AccountViewModel, userInfo: UserInfo, account: Account, autoPaymentType: AutoPaymentType) {
    viewModel.accountsRepository.updateAutoPayment(userInfo, account, autoPaymentType)
    val updatedAccount = viewModel.accountsRepository.loadAccountsFull(userInfo).find { it.flexKey == account.flexKey }
    if (updatedAccount != null) {
        viewModel.setAccount(updatedAccount)
    }

}
