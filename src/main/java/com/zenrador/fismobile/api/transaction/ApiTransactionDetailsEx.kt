package com.zenrador.fismobile.api.transaction

import java.util.Date

/**
 * One line of an FX claim with its requested and reimbursed amounts.
 */
data class ApiTransactionDetailsEx(
        val aboveRCAmtReimbursed: Double?,
        val aboveRCAmtRequested: Double?,
        val amount: Double?,
        val benefitMaxMetAmtReimbursed: Double?,
        val benefitMaxMetAmtRequested: Double?,
        val claimLine: Int?,
        val coinsuranceAmtReimbursed: Double?,
        val coinsuranceAmtRequested: Double?,
        val copayAmtReimbursed: Double?,
        val copayAmtRequested: Double?,
        val deductibleAmtReimbursed: Double?,
        val deductibleAmtRequested: Double?,
        val excessAmtReimbursed: Double?,
        val excessAmtRequested: Double?,
        val externalClaimID: String?,
        val fxClaimDisplayType: Int?,
        val fxClaimStatus: Int?,
        val notCoveredAmtReimbursed: Double?,
        val notCoveredAmtRequested: Double?,
        val outOfPocketAmt: Double?,
        val serviceEndDate: Date?,
        val txnAmtOrig: Double?
)
