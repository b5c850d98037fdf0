package com.zenrador.fismobile.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The amounts of an activity item; total is the item's own amount and balanceDue what the
 * participant still owes on it.
 */
@Parcelize
data class AccountActivityItemAmounts(
    val total: Double,
    val billedAmount: Double,
    val allowedAmount: Double,
    val coveredAmount: Double,
    val responsibilityAmount: Double,
    val outOfPocketAmount: Double,
    val offsetAmount: Double,
    val accountsPaidAmount: Double,
    val remainingResponsibilityAmount: Double,
    val postTaxAmount: Double,
    val preTaxAmount: Double,
    val balanceDue: Double
) : Parcelable
