package com.zenrador.fismobile.model.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The HSA side of an activity item: whether a receipt can be added, how it is named and how it was
 * adjudicated.
 */
@Parcelize
data class HsaTransactionDetail(
    val canUploadReceipt: Boolean?,
    val displayName: String?,
    val hsaTransactionType: String?,
    val merchantName: String?,
    val originCode: HsaTransactionOriginCode,
    val showGreenColorFlag: Boolean?,
    val showHoverHelpFlag: Boolean?,
    val transactionAdjudCode: HsaTransactionAdjudCde,
    val transactionAdjudDetailCde: Int?,
    val transactionCde: Int?,
    val transactionEligibleAmt: Double?,
    val transactionType: Int?
) : Parcelable
