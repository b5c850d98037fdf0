/*
 * Lists the reimbursement methods, each with a display string resource and an optional description
 * resource, and converts them to and from integer codes 0 to 6.
 */
package com.zenrador.fismobile.model

import com.zenrador.fismobile.model.ReimbursementMethod.*
import com.wage_parity.fismobile.R

enum class ReimbursementMethod(val resId: Int, val descriptionResId: Int? = null) {
    NONE(R.string.reimbursement_method_none),
    CHECK(R.string.reimbursement_method_check, R.string.reimbursement_method_check_desc),
    DIRECT_DEPOSIT(R.string.reimbursement_method_direct_deposit),
    EXTERNAL_CHECK(R.string.reimbursement_method_external_check),
    EXTERNAL_DIRECT_DEPOSIT(R.string.reimbursement_method_external_direct_deposit),
    CARD(R.string.reimbursement_method_card, R.string.reimbursement_method_card_desc),
    PAYROLL(R.string.reimbursement_method_payroll),
    UNSPECIFIED(R.string.reimbursement_method_unspecified);

    /**
     * Excludes EXTERNAL_CHECK, EXTERNAL_DIRECT_DEPOSIT and UNSPECIFIED, and builds a new list on
     * every call.
     */
    val isAvailableForClaim: Boolean get() = this in listOf(NONE, CHECK, DIRECT_DEPOSIT, CARD, PAYROLL)
}

/**
 * Null and any code outside 0 to 6 give UNSPECIFIED; for example, 7 maps to UNSPECIFIED.
 */
fun reimbursementMethodFromInt(value: Int?) = when (value) {
    0 -> NONE
    1 -> CHECK
    2 -> DIRECT_DEPOSIT
    3 -> EXTERNAL_CHECK
    4 -> EXTERNAL_DIRECT_DEPOSIT
    5 -> CARD
    6 -> PAYROLL
    else -> UNSPECIFIED
}

/**
 * This is not an exact inverse: UNSPECIFIED and null both give 0, so UNSPECIFIED read back becomes
 * NONE.
 */
fun reimbursementMethodInt(value: ReimbursementMethod?) = when (value) {
    NONE -> 0
    CHECK -> 1
    DIRECT_DEPOSIT -> 2
    EXTERNAL_CHECK -> 3
    EXTERNAL_DIRECT_DEPOSIT -> 4
    CARD -> 5
    PAYROLL -> 6
    else -> 0
}
