/*
 * Maps an API plan expense to a status by checking its flags in a fixed order, where null counts
 * as false and the first true flag wins. So Eligible and InEligible both true yield ELIGIBLE, and
 * no true flag yields POTENTIALLY_ELIGIBLE.
 */
@file:JvmName("EligibleExpenseKt")

package com.zenrador.fismobile.model.expense

import com.zenrador.fismobile.api.expense.ApiPlanExpense

fun statusFromApi(planExpense: ApiPlanExpense): EligibleExpenseStatus {
    return when {
        planExpense.Eligible ?: false -> EligibleExpenseStatus.ELIGIBLE
        planExpense.EligibleWithLMN ?: false -> EligibleExpenseStatus.ELIGIBLE_WITH_LMN
        planExpense.EligibleWithRx ?: false -> EligibleExpenseStatus.ELIGIBLE_WITH_RX
        planExpense.InEligible ?: false -> EligibleExpenseStatus.INELIGIBLE
        else -> EligibleExpenseStatus.POTENTIALLY_ELIGIBLE
    }
}
