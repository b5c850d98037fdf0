package com.zenrador.fismobile.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The card purchase behind an activity item.
 */
@Parcelize
data class AccountActivityTransactionDetails(
    val transactionKey: String?,
    val accountTypeCode: String,
    val merchantName: String,
    val merchantType: String,
    val approvedAmount: Double,
    val postedAmount: Double,
    val ineligibleAmount: Double
) : Parcelable
