/*
 * Holds one scheduled recurring payment as parcelable data, identified by its claim key. Its
 * schedule is carried as a frequency, start, end and next run dates, plus total and remaining
 * recurrence counts.
 */
package com.zenrador.fismobile.model.payment

import android.os.Parcelable
import billpay.BillPayStatus
import app.core.Identifiable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * The status defaults to SCHEDULED when none is supplied. The description is kept out of the
 * parcel and is rebuilt from acctTypeDesc and scc when the constructor runs again on unparceling.
 */
@Parcelize
class FutureRecurringPayment(
    val acctTypeCode: String?,
    val acctTypeDesc: String?,
    val claimant: String?,
    val claimKey: Int,
    val employerId: String,
    val endDate: ZonedDateTime?,
    val frequencyType: FrequencyType,
    val nextRunDate: ZonedDateTime?,
    val participantId: String,
    val payee: String?,
    val remainingNumRecurrences: Int?,
    val scc: String?,
    val startDate: ZonedDateTime?,
    val taskScheduleKey: Int?,
    val totalNumRecurrences: Int?,
    val tpaId: String,
    val txnAmt: Double?,
    val type: RecurringClaimType?,
    val viewBillPayItemStatus: BillPayStatus = BillPayStatus.SCHEDULED
) : Identifiable<Int>, Parcelable {
    /**
     * The claim key serves as the identity required by Identifiable.
     */
    override fun getId(): Int = claimKey

    // Falls back to the SCC when no account type description is set
    @IgnoredOnParcel
    val description = if (acctTypeDesc.isNullOrBlank()) scc else acctTypeDesc
}
