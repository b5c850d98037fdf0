/*
 * Maps an integer code to one of the listed constants by scanning all of them for a matching code.
 */
package com.zenrador.fismobile.model.transaction

enum class HsaTransactionAdjudCde(val code: Int) {
    APPROVED(1),
    INELIGIBLE(2),
    PENDING(3),
    RESOLVED_EMPLOYEE_PAY(4),
    RESOLVED_PAYROLL_DEDUCTION(5),
    NEW(6),
    DENIED(7),
    UNKNOWN(8),
    RESOLVED_NO_REFUND(9),
    INELIGIBLE_PARTIALLY_OFFSET(10),
    RESOLVED_OFFSET_BY_MANUAL_CLAIM(11),
    INSUFFICIENT_DOCUMENTATION(13),
    ENTERED_NOT_REVIEWED(14),
    REVERSED(15),
    CLAIM_REVERSAL(16),
    OVERPAYMENT(17),
    OVERPAYMENT_PARTIALLY_RESOLVED(18),
    OVERPAYMENT_RESOLVED(19),
    NON_POST(20),
    RETURNED(21),
    RESUBMITTED(22);

    companion object {
        /**
         * Both null and any unlisted value, such as 0 or 12, return UNKNOWN, the same constant
         * that code 8 maps to directly.
         */
        fun fromInt(code: Int?): HsaTransactionAdjudCde {
            HsaTransactionAdjudCde.values().forEach { item ->
                if (code != null && item.code == code) {
                    return item
                }
            }

            return UNKNOWN
        }
    }
}
