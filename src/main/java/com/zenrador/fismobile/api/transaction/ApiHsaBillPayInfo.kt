/*
 * Carries one bill-pay record, including the schedule fields for recurring payments, with every
 * value nullable so that any absent field stays null.
 */
package com.zenrador.fismobile.api.transaction

import java.util.Date

/**
 * Data class equality, hashing and copy all cover all sixteen fields.
 */
data class ApiHsaBillPayInfo(
    val AccountDescription: String?,
    val ErrorCode: Int?,
    val ErrorDescription: String?,
    val HSABillPayStatus: String?,
    val Memo: String?,
    val NextPaymentDate: Date?,
    val PayeeAddress: String?,
    val PayeeName: String?,
    val PaymentDate: Date?,
    val PaymentType: Int?,
    val PayProvider: String?,
    val RecurrenceFrequency: Int?,
    val TaskSchEndDate: Date?,
    val TaskSchKey: Int?,
    val TaskSchStartDate: Date?,
    val TotalRecurrence: Int?,
)
