/*
 * Repays by sending the user's selected account activity items, each reduced to its sequence
 * number and compact-formatted settlement date.
 */
package app.norvelio.coroutines

import com.zenrador.fismobile.api.RepaymentTransactionRequest
import com.zenrador.fismobile.model.user.UserInfo
import app.norvelio.coroutines.BankAccountViewModel as NorveLioViewModel
import app.core.DateFormats

suspend fun submitByTransactions(viewModel: NorveLioViewModel, userInfo: UserInfo) {
    // Items without a settlement date send null for it; an empty selection still sends an empty
    // list.
    val transactions =
            viewModel.bankAccountObservable.accountActivity.selectedItems.map { transaction ->
                RepaymentTransactionRequest(
                        transaction.seqNumber,
                        transaction.settlementDate?.let { DateFormats.compactDate.format(it) }
                )
            }
    viewModel.repaymentService.repay(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            transactions
    )
}
