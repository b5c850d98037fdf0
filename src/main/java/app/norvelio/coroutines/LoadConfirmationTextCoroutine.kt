/*
 * Fetches confirmation text for the payment amount held on the bank account observable and returns
 * it run through the view model's formatText.
 */
package app.norvelio.coroutines

import com.zenrador.fismobile.model.user.UserInfo
import app.norvelio.coroutines.BankAccountViewModel as NorveLioViewModel

suspend fun loadConfirmationText(
        viewModel: NorveLioViewModel,
        userInfo: UserInfo
): String {
    val text = viewModel.repaymentService.confirmationText(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.bankAccountObservable.paymentAmount
    )
    return viewModel.formatText(text)
}
