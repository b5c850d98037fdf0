package com.zenrador.fismobile.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * One reimbursement paid on a claim line: how much, from which account type, to whom and how.
 */
@Parcelize
data class ReimbursementDetails(
    val claimLineNumber: Int,
    val amount: Double,
    val prevPaidAmount: Double,
    val accountType: String,
    val paidTo: String?,
    val method: String?,
    val checkNumber: String?,
    val date: Date?
) : Parcelable
