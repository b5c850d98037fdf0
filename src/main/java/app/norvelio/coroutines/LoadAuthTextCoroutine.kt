/*
 * Fetches authorization text for an amount and the selected account's name, then returns it run
 * through the view model's formatText.
 */
package app.norvelio.coroutines

import com.zenrador.fismobile.model.user.UserInfo
import app.norvelio.coroutines.BankAccountViewModel as NorveLioViewModel

suspend fun loadAuthText(
        viewModel: NorveLioViewModel,
        amount: Double,
        userInfo: UserInfo
): String {
    // With no bank account selected, an empty name is sent instead of failing.
    val text = viewModel.repaymentService.authText(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.bankAccountObservable.bankAccount?.bankAccountName ?: "",
            amount
    )
    return viewModel.formatText(text)
}
