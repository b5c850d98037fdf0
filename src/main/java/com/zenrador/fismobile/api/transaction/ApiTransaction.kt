package com.zenrador.fismobile.api.transaction

import com.squareup.moshi.Json
import java.util.Date

/**
 * One account transaction as the backend lists it; TransactionsRepository maps it to Transaction.
 */
data class ApiTransaction(
        val balanceDue: Double?,
        val canUploadReceipt: Boolean?,
        val claimant: String?,
        val description: String?,
        val externalClaimID: String?,
        val flexAcctKey: Long?,
        val fxClaimReimbursedTotalAmt: Double?,
        val fxClaimStatus: Int?,
        @Json(name = "HasReceipts") val hasReceipt: Boolean?,
        val hsaTransactionType: String?,
        val postTaxAmt: String?,
        val preTaxAmt: String?,
        val seqNumber: Long?,
        val serviceStartDate: Date?,
        val settlementDate: String?,
        val taxYear: String?,
        @Json(name = "TransactionAdjudCde") val transactioAdjudCde: Int?,
        @Json(name = "TransactionAmount") val transactionAmt: Double?,
        val transactionDate: Date?,
        val transactionEligibleAmt: Double?,
        val transactionId: String?,
        @Json(name = "Status") val transactionStatus: String?,
        @Json(name = "Type") val transactionType: String?
)
