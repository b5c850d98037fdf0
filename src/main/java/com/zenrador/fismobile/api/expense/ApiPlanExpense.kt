package com.zenrador.fismobile.api.expense

import com.squareup.moshi.Json

/**
 * One expense of a plan and its eligibility flags; at most one flag is expected to be set.
 */
data class ApiPlanExpense(
    @Json(name = "ExpenseId") val expenseId: Long? = null,
    @Json(name = "ExpenseName") val expenseName: String? = null,
    @Json(name = "ExpenseDescription") val expenseDescription: String? = null,
    val Eligible: Boolean? = null,
    val EligibleWithLMN: Boolean? = null,
    val EligibleWithRx: Boolean? = null,
    val InEligible: Boolean? = null
)
