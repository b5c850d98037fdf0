package com.zenrador.fismobile.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a claim's amount was decided: the parts pended, denied, excluded, eligible and approved.
 */
@Parcelize
data class AdjudicationDetails(
    val pendedAmount: Double,
    val deniedAmount: Double,
    val excludedAmount: Double,
    val eligibleAmount: Double,
    val deductibleAmount: Double,
    val offsetAmount: Double,
    val onHoldAmount: Double,
    val lowFundsAmount: Double,
    val approvedAmount: Double
) : Parcelable
