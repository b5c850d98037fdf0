package com.zenrador.fismobile.model.transaction

import java.util.Date

/**
 * One line of a claim's adjudication (the fxClaimLines call), as TransactionsRepository maps it:
 * absent amounts are 0.0 and an absent claim line is 0.
 */
data class TransactionDetailsEx(
    val transactionAmount: Double,
    val aboveRCAmtReimbursed: Double,
    val aboveRCAmtRequested: Double,
    val benefitMaxMetAmtReimbursed: Double,
    val benefitMaxMetAmtRequested: Double,
    val claimLine: Int,
    val coinsuranceAmtReimbursed: Double,
    val coinsuranceAmtRequested: Double,
    val copayAmtReimbursed: Double,
    val copayAmtRequested: Double,
    val deductibleAmtReimbursed: Double,
    val deductibleAmtRequested: Double,
    val excessAmtReimbursed: Double,
    val excessAmtRequested: Double,
    val externalClaimId: String?,
    val fxClaimStatus: FXClaimStatusEnum,
    val fxClaimDisplayType: EFxClaimDisplayType,
    val outOfPocketAmt: Double,
    val notCoveredAmtReimbursed: Double,
    val notCoveredAmtRequested: Double,
    val serviceEndDate: Date?,
    val txnAmtOrig: Double
) {
    /** Line numbers start at 1; 0 stands for a response without one. */
    val hasClaimLine: Boolean
        get() = claimLine > 0

    /** What the participant owes on this line: its out-of-pocket amount. */
    val responsibility: Double
        get() = outOfPocketAmt
}
