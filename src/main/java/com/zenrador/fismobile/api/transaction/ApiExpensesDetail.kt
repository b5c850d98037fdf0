package com.zenrador.fismobile.api.transaction

/**
 * One claim line of an activity; ActivityToItemMapper maps it to ExpenseDetails.
 */
data class ApiExpensesDetail(
    val ClaimLineNum: Int?,
    val EClaimUIStatus: Int?,
    val DescOfService: String?,
    val BilledAmt: Double?,
    val InsAmtAllowed: Double?,
    val InsAmtPaid: Double?,
    val TotalPatientRespAmt: Double?,
    val EmpePaidAmt: Double?,
    val OffsetAmt: Double?,
    val TotalReimbAmt: Double?,
    val OriginCde: Int?,
    val ExpenseKey: Long?,
    val Notes: String?,
    val CoPayAmt: Double?,
    val CoinsAmt: Double?,
    val DeductibleAmt: Double?,
    val AboveRcAmount: Double?,
    val RbbExcessAmount: Double?,
    val NotCoveredAmount: Double?,
)
