/*
 * Submits a repayment built from the entered amount and the selected bank account's key and name.
 */
package app.norvelio.coroutines

import com.zenrador.fismobile.api.RepaymentRequest
import com.zenrador.fismobile.model.user.UserInfo
import app.norvelio.coroutines.BankAccountViewModel as NorveLioViewModel

suspend fun submitByAmount(viewModel: NorveLioViewModel, userInfo: UserInfo) {
    // Requires bankAccount to be set beforehand; a missing amount is sent as 0.0.
    val request = RepaymentRequest(
            viewModel.bankAccountObservable.amount.valueOrDefault(0.0),
            viewModel.bankAccountObservable.bankAccount!!.bankAccountKey,
            viewModel.bankAccountObservable.bankAccount!!.bankAccountName
    )
    viewModel.repaymentService.submit(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            request
    )
}
