/*
 * Checks the precedence statusFromApi gives the ApiPlanExpense flags: Eligible, then
 * EligibleWithLMN, then EligibleWithRx, then InEligible.
 */
package com.zenrador.fismobile.model.expense

import com.zenrador.fismobile.api.expense.ApiPlanExpense
import org.junit.Assert.assertEquals
import org.junit.Test

/** J84: each eligible expense is shown with the status its flags give, the strongest flag first. */
class EligibleExpenseStatusTest {
    @Test
    fun theFirstSetFlagGivesTheStatus() {
        // Eligible and InEligible are both set, and Eligible wins because it is checked first.
        assertEquals(EligibleExpenseStatus.ELIGIBLE, statusFromApi(ApiPlanExpense(Eligible = true, InEligible = true)))
        assertEquals(EligibleExpenseStatus.ELIGIBLE_WITH_LMN, statusFromApi(ApiPlanExpense(EligibleWithLMN = true, EligibleWithRx = true)))
        assertEquals(EligibleExpenseStatus.ELIGIBLE_WITH_RX, statusFromApi(ApiPlanExpense(EligibleWithRx = true)))
        assertEquals(EligibleExpenseStatus.INELIGIBLE, statusFromApi(ApiPlanExpense(InEligible = true)))
        // With no flag true the status falls to POTENTIALLY_ELIGIBLE.
        assertEquals(EligibleExpenseStatus.POTENTIALLY_ELIGIBLE, statusFromApi(ApiPlanExpense(Eligible = false)))
    }

}
