/*
 * Parcelable holder for optional, all-nullable transaction details; the raw reimbursement code is
 * converted to a typed value on each read.
 */
package com.zenrador.fismobile.model.transaction

import android.os.Parcelable

import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.reimbursementMethodFromInt

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionAdditionalInfo(
    val checkTraceNum: String?,
    val isPayProvider: Boolean?,
    val merchantName: String?,
    val receiptsInfo: List<ReceiptInfo>?,
    val reimbDate: Date?,
    val reimbMethod: Int?,
    val scc: String?
) : Parcelable {
    /**
     * Not a constructor property, so it is left out of the parcel and of equals.
     */
    val reimbursementMethod: ReimbursementMethod?
        get() = reimbursementMethodFromInt(reimbMethod)
}
