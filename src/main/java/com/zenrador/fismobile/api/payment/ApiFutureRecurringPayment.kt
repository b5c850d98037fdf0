package com.zenrador.fismobile.api.payment

import org.threeten.bp.ZonedDateTime

/**
 * One scheduled (future recurring) bill payment as the backend lists it; PaymentsRepository maps
 * it to FutureRecurringPayment.
 */
data class ApiFutureRecurringPayment(
        val acctTypeCode: String?,

        val acctTypeDesc: String?,

        val claimant: String?,

        val claimKey: Int,

        val employerId: String?,

        val endDate: ZonedDateTime?,

        val frequencyTypeCode: Int?,

        val nextRunDate: ZonedDateTime?,

        val participantId: String?,

        val payee: String?,

        val remainingNumRecurrences: Int?,

        val sCC: String?,

        val startDate: ZonedDateTime?,

        val taskScheduleKey: Int?,

        val totalNumRecurrences: Int?,

        val tpaId: String?,

        val txnAmt: Double?,

        val type: Int?
)
