package com.zenrador.fismobile.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The pre- and post-tax parts of an HSA item and the tax year they count for.
 */
@Parcelize
data class AccountActivityTaxData(
    val postTaxAmount: Double,
    val preTaxAmount: Double,
    val taxYear: String
) : Parcelable
