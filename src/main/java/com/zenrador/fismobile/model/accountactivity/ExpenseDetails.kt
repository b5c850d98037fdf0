package com.zenrador.fismobile.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One line (service) of a claim: what the provider charged, what insurance allowed and covered,
 * what the participant is responsible for and what was paid or offset against it.
 */
@Parcelize
data class ExpenseDetails(
    val claimLineNumber: Int,
    val uiStatus: EClaimUIStatus,
    val serviceDescription: String,
    val providerChargedAmount: Double,
    val allowedAmount: Double,
    val coveredAmount: Double,
    val totalResponsibilityAmount: Double,
    val outOfPocketAmount: Double,
    val offsetAmount: Double,
    val benefitAmount: Double,
    val originCode: Int,
    val expenseKey: Long,
    val notes: String,
    val coPayAmount: Double,
    val coinsuranceAmount: Double,
    val deductibleAmount: Double,
    val aboveRcAmount: Double,
    val rbbExcessAmount: Double,
    val notCoveredAmount: Double
) : Parcelable {
    /**
     * What is left of the participant's responsibility once the paid and offset parts are taken
     * off; never below zero.
     */
    val remainingResponsibilityAmount: Double
        get() = (totalResponsibilityAmount - outOfPocketAmount - offsetAmount).coerceAtLeast(0.0)
}
