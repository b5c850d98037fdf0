package com.zenrador.fismobile.api.transaction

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
        val hasReceipt: Boolean?,
        val hsaTransactionType: String?,
        val postTaxAmt: String?,
        val preTaxAmt: String?,
        val seqNumber: Long?,
        val serviceStartDate: Date?,
        val settlementDate: String?,
        val taxYear: String?,
        val transactioAdjudCde: Int?,
        val transactionAmt: Double?,
        val transactionDate: Date?,
        val transactionEligibleAmt: Double?,
        val transactionId: String?,
        val transactionStatus: String?,
        val transactionType: String?
)
