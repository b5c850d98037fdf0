/*
 * Builds the pay form's data by running four requests concurrently in the given scope, then
 * preselecting the bank account that matches the employee's profile. The selection is published to
 * data binding and returned with the account activity and the formatted overpayment text.
 */
package app.norvelio.coroutines

import com.wage_parity.fismobile.BR
import com.zenrador.fismobile.model.user.UserInfo
import app.norvelio.coroutines.BankAccountViewModel as NorveLioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun loadPayFormData(
        viewModel: NorveLioViewModel,
        userInfo: UserInfo,
        scope: CoroutineScope
): NorveLioViewModel.PayFormData {
    // All four async calls start before any await, so the total wait is roughly the slowest
    // request rather than the sum.
    val employeeRequest = scope.async {
        viewModel.employeeService.fetchEmployee(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
        )
    }
    val accountsRequest = scope.async {
        viewModel.repaymentService.bankAccounts(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
        )
    }
    val accountActivityRequest = scope.async {
        viewModel.accountActivityRepository.loadAccountActivity(
                userInfo,
                isBorrow = true,
                isReimburse = true
        )
    }
    val avoidOverpaymentTextRequest = scope.async {
        viewModel.repaymentService.avoidOverpaymentText(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
        )
    }

    val employee = employeeRequest.await()
    val accounts = accountsRequest.await()
    val accountActivity = accountActivityRequest.await()
    // The overpayment text may be null; formatting is skipped then and PayFormData carries null.
    val avoidOverpaymentText = avoidOverpaymentTextRequest.await()?.let { viewModel.formatText(it) }

    // Preselect the account that matches the bank details of the employee's profile
    val employeeBankAccount = accounts.firstOrNull {
        it.bankAccountName == employee.bankName &&
                it.bankAccountNumber == employee.bankAccountNumber
    }
    // If no account matches both name and number, null is stored and bindings are still notified,
    // clearing any earlier selection.
    viewModel.bankAccountObservable.bankAccount = employeeBankAccount
    viewModel.bankAccountObservable.notifyPropertyChanged(BR.bankAccount)

    return NorveLioViewModel.PayFormData(employeeBankAccount, accountActivity, avoidOverpaymentText)
}
