/*
 * For each account activity item, the FX claim detail lines are fetched from the repository,
 * narrowed to eligible lines and reduced to one entry per claim line number. Each remaining line
 * goes through PaidAmountUpdateCoroutine, which posts the line's responsibility as its paid amount
 * through the service gateway. The lines of one item run through parallelMap inside a
 * coroutineScope, so every update for an item finishes before the next item's lines are fetched.
 * Each item adds one Boolean to a list, and that list is reduced to the final result.
 */
package app.accountactivity

import logging.Logger2
import app.util.coroutine.parallelMap
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.model.accountactivity.AccountActivityItems
import com.zenrador.fismobile.model.transaction.EFxClaimDisplayType
import com.zenrador.fismobile.model.transaction.FXClaimStatusEnum
import com.zenrador.fismobile.model.transaction.TransactionDetailsEx
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.coroutineScope

class MarkClaimAsPaidCoroutine(
    private val items: AccountActivityItems,
    private val viewModel: TransactionsViewModel
) {
    // Updates the paid amount of every distinct FX claim line of each item in parallel;
    // the result is true only if every update succeeded.
    suspend operator fun invoke(userInfo: UserInfo): Boolean {
        // Failures do not stop the loop: every item is still processed, and the list is reduced
        // only at the end. An empty items collection gives true.
        return buildList {
            for (item in items) {
                val details = viewModel.transactionsRepository.fxClaimLines(
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    item.claimId
                )
                Logger2.logDebug(userInfo, "Details Ex response: $details")
                val claimLines = details
                    .filter {
                        // A line qualifies only if its status is not NONE, it is shown as a LINE
                        // and it has a claim line.
                        it.fxClaimStatus != FXClaimStatusEnum.NONE &&
                                it.fxClaimDisplayType == EFxClaimDisplayType.LINE &&
                                it.hasClaimLine
                    }.distinctBy { it.claimLine }

                val results = coroutineScope {
                    val parallelMapper = parallelMap(
                        claimLines,
                        PaidAmountUpdateCoroutine(viewModel, userInfo, item)::invoke
                    )
                    parallelMapper
                }
                // An item with no eligible lines gives an empty results list, and all() on it is
                // true, so that item counts as a success.
                add(results.all { it == true })
            }
        }.all { it }
    }

    private class PaidAmountUpdateCoroutine(
        private val viewModel: TransactionsViewModel,
        private val userInfo: UserInfo,
        private val item: AccountActivityItem
    ) {
        /**
         * Sends a single update for one claim line, passing the user's identifiers, the claim id
         * and the responsibility value, and returns the gateway's success flag.
         */
        suspend operator fun invoke(ex: TransactionDetailsEx): Boolean {
            val responsibility = ex.responsibility.toDouble()
            val success = viewModel.transactionsServiceGateway.updateFxClaimLine(
                userInfo.pan,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                ex.claimLine,
                responsibility,
                item.claimId
            )
            Logger2.logDebug(
                ex,
                "Update claim line [${item.claimId}:#${ex.claimLine}] paid amount to $responsibility; success: $success"
            )
            return success
        }
    }
}
