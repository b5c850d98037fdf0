package com.zenrador.fismobile.model.expense

/**
 * Whether an expense can be paid from the plan: outright, with a letter of medical necessity,
 * with a prescription, not at all, or possibly (no flag given).
 */
enum class EligibleExpenseStatus {
    ELIGIBLE,
    ELIGIBLE_WITH_LMN,
    ELIGIBLE_WITH_RX,
    INELIGIBLE,
    POTENTIALLY_ELIGIBLE
}
