/*
 * Describes one reimbursement line, with its payment method, payee and reversal state; every field
 * is nullable.
 */
package com.zenrador.fismobile.api.transaction

import java.util.Date

/**
 * Amount and PrevPaidAmount are Double, so sums of them can carry binary rounding error.
 */
data class ApiReimbursementDetail(
    val AccountType: String?,
    val Amount: Double?,
    val CheckNumber: String?,
    val ClaimLineNumber: Int?,
    val CustomDescription: String?,
    val Date: Date?,
    val FlexAcctKey: Long?,
    val Method: String?,
    val PaidTo: String?,
    val PrevPaidAmount: Double?,
    val Reimbursed: Boolean?,
    val ReversalDate: Date?,
    val Reversed: Boolean?,
)
