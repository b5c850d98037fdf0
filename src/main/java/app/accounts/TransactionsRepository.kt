/*
 * Turns responses from the injected transactions API service into the app's transaction model
 * objects. Each suspend method sends the user's tpa, employer and employee ids to one service call
 * and copies the reply field by field. Missing fields are replaced with defaults such as 0.0, 0,
 * -1, false or an empty string. A null list reply becomes an empty list. The repository keeps no
 * state apart from the service, so the methods can be called in any order.
 */
package app.accounts

import logging.Logger2
import com.zenrador.fismobile.api.transaction.ApiTransactionAdditionalInfo
import com.zenrador.fismobile.api.transaction.ApiTransactionsService
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.transaction.EFxClaimDisplayType
import com.zenrador.fismobile.model.transaction.FXClaimStatusEnum
import com.zenrador.fismobile.model.transaction.ReceiptInfo
import com.zenrador.fismobile.model.transaction.Transaction
import com.zenrador.fismobile.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.model.transaction.TransactionAdjCde
import com.zenrador.fismobile.model.transaction.TransactionDetailsEx
import com.zenrador.fismobile.model.transaction.TransactionStatus
import com.zenrador.fismobile.model.user.UserInfo
import app.core.UiUtils

class TransactionsRepository(val apiService: ApiTransactionsService) {
    /**
     * Fetches the lines of one claim and maps each one to TransactionDetailsEx. Every missing
     * amount becomes 0.0 and a missing line number becomes 0, so a zero here looks the same as an
     * absent value. The raw status and display-type values, which may be null, are passed straight
     * to their fromInt converters.
     */
    suspend fun fxClaimLines(
        tpaId: String,
        employerId: String,
        employeeId: String,
        claimId: String
    ): List<TransactionDetailsEx> {
        // A null reply from the service gives an empty list. The sequence is lazy, and toList
        // evaluates it once.
        return apiService.fxClaimLines(
            tpaId,
            employerId,
            employeeId,
            claimId
        )?.asSequence()?.map { apiTx ->
            TransactionDetailsEx(
                transactionAmount = apiTx.amount ?: 0.0,
                aboveRCAmtReimbursed = apiTx.aboveRCAmtReimbursed ?: 0.0,
                aboveRCAmtRequested = apiTx.aboveRCAmtRequested ?: 0.0,
                benefitMaxMetAmtReimbursed = apiTx.benefitMaxMetAmtReimbursed ?: 0.0,
                benefitMaxMetAmtRequested = apiTx.benefitMaxMetAmtRequested ?: 0.0,
                claimLine = apiTx.claimLine ?: 0,
                coinsuranceAmtReimbursed = apiTx.coinsuranceAmtReimbursed ?: 0.0,
                coinsuranceAmtRequested = apiTx.coinsuranceAmtRequested ?: 0.0,
                copayAmtReimbursed = apiTx.copayAmtReimbursed ?: 0.0,
                copayAmtRequested = apiTx.copayAmtRequested ?: 0.0,
                deductibleAmtReimbursed = apiTx.deductibleAmtReimbursed ?: 0.0,
                deductibleAmtRequested = apiTx.deductibleAmtRequested ?: 0.0,
                excessAmtReimbursed = apiTx.excessAmtReimbursed ?: 0.0,
                excessAmtRequested = apiTx.excessAmtRequested ?: 0.0,
                externalClaimId = apiTx.externalClaimID,
                fxClaimStatus = FXClaimStatusEnum.fromInt(apiTx.fxClaimStatus),
                fxClaimDisplayType = EFxClaimDisplayType.fromInt(apiTx.fxClaimDisplayType),
                outOfPocketAmt = apiTx.outOfPocketAmt ?: 0.0,
                notCoveredAmtReimbursed = apiTx.notCoveredAmtReimbursed ?: 0.0,
                notCoveredAmtRequested = apiTx.notCoveredAmtRequested ?: 0.0,
                serviceEndDate = apiTx.serviceEndDate,
                txnAmtOrig = apiTx.txnAmtOrig ?: 0.0
            )
        }?.toList() ?: emptyList()
    }

    suspend fun transactionAdditionalInfo(
        userInfo: UserInfo,
        transaction: Transaction
    ): TransactionAdditionalInfo {
        // The request is keyed by the transaction's seqNumber, settlementDate and transactionId.
        // For a Transaction built by transactions(), these may hold the defaults 0 and "" when the
        // reply left them out, and those defaults are sent as they are.
        val apiTransactionAdditionalInfo: ApiTransactionAdditionalInfo =
            apiService.transactionAdditionalInfo(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                seqNumber = transaction.seqNumber,
                settlementDate = transaction.settlementDate,
                transactionId = transaction.transactionId
            )
        // Only receiptsInfo gets a default: null becomes an empty list. All other fields, nullable
        // ones included, are copied unchanged.
        return TransactionAdditionalInfo(
            checkTraceNum = apiTransactionAdditionalInfo.checkTraceNum,
            isPayProvider = apiTransactionAdditionalInfo.isPayProvider,
            merchantName = apiTransactionAdditionalInfo.merchantName,
            receiptsInfo = apiTransactionAdditionalInfo.receiptsInfo?.map { apiReceiptInfo ->
                ReceiptInfo(
                    docDisplayName = apiReceiptInfo.docDisplayName,
                    docId = apiReceiptInfo.docId,
                    fileKey = apiReceiptInfo.fileKey,
                    originalFileName = apiReceiptInfo.originalFileName,
                    tpaId = apiReceiptInfo.tpaId,
                    uploadDate = apiReceiptInfo.uploadDate
                )
            } ?: emptyList(),
            reimbDate = apiTransactionAdditionalInfo.reimbDate,
            reimbMethod = apiTransactionAdditionalInfo.reimbMethod,
            scc = apiTransactionAdditionalInfo.scc
        )
    }

    /**
     * Returns the user's transactions, optionally narrowed to one account. Passing null for
     * account keeps every transaction whose status is known.
     */
    suspend fun transactions(userInfo: UserInfo, account: Account?): List<Transaction> {
        val listApiTx = apiService.transactions(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        // Logs the whole raw response, including every field of every transaction.
        Logger2.log(this, "Transactions response: $listApiTx")
        // Mapping runs before filtering, so the status and flex-key defaults decide what survives.
        // For example, take three records with flexAcctKey 7, 7 and 9, where the second one's
        // status maps to UNKNOWN. With an account whose flexKey is 7, only the first record is
        // kept. A record with no flexAcctKey gets -1, so it matches only an account whose flexKey
        // is -1. The description goes through UiUtils.fromHtmlCompat. The tax amounts and tax year
        // are trimmed, and they stay null when absent.
        return listApiTx?.asSequence()?.map { apiTx ->
            Transaction(
                transactionId = apiTx.transactionId ?: "",
                date = apiTx.transactionDate,
                accountFlexKey = apiTx.flexAcctKey ?: -1L,
                status = TransactionStatus.fromString(apiTx.transactionStatus ?: ""),
                statusText = (apiTx.transactionStatus ?: ""),
                amount = apiTx.transactionAmt ?: 0.0,
                balanceDue = apiTx.balanceDue ?: 0.0,
                type = apiTx.transactionType ?: "",
                transactionAdjCde = TransactionAdjCde.fromInt(apiTx.transactioAdjudCde ?: 0),
                claimId = apiTx.externalClaimID,
                claimant = apiTx.claimant ?: "",
                description = UiUtils.fromHtmlCompat(apiTx.description),
                serviceStartDate = apiTx.serviceStartDate,
                fxClaimStatus = apiTx.fxClaimStatus,
                fXClaimReimbursedTotalAmt = apiTx.fxClaimReimbursedTotalAmt ?: 0.0,
                eligibleAmount = apiTx.transactionEligibleAmt ?: 0.0,
                settlementDate = apiTx.settlementDate ?: "",
                seqNumber = apiTx.seqNumber ?: 0,
                hsaTransactionType = apiTx.hsaTransactionType,
                hasReceipt = apiTx.hasReceipt ?: false,
                canUploadReceipt = apiTx.canUploadReceipt ?: false,
                postTaxAmtRaw = apiTx.postTaxAmt?.trim()?.toString(),
                preTaxAmtRaw = apiTx.preTaxAmt?.trim()?.toString(),
                taxYear = apiTx.taxYear?.trim()?.toString()
            )
        }
            // Skip unknown status transactions (invalid ones) and keep only those of the given account, if any
            ?.filter { tx -> tx.status != TransactionStatus.UNKNOWN }
            ?.filter { tx -> if (account != null) tx.accountFlexKey == account.flexKey else true }?.toList() ?: emptyList()
    }
}
