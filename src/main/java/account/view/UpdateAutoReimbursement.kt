/*
 * Applies the reimbursement setting through the repository, then reloads the user's accounts. It
 * sets the view model's account to the entry with the same flexKey, or sets nothing on no match.
 * An exception from the update skips the reload.
 */
package account.view

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.AutoReimbursementType
import com.zenrador.fismobile.model.user.UserInfo

suspend fun updateAutoReimbursement(viewModel: AccountViewModel, userInfo: UserInfo, account: Account, autoReimbursementType: AutoReimbursementType) {
    viewModel.accountsRepository.updateAutoPayment(userInfo, account, autoReimbursementType)
    val updatedAccount = viewModel.accountsRepository.loadAccountsFull(userInfo).find { it.flexKey == account.flexKey }
    if (updatedAccount != null) {
        viewModel.setAccount(updatedAccount)
    }
}
