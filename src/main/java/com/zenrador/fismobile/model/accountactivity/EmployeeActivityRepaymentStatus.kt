package com.zenrador.fismobile.model.accountactivity

/**
 * The repayment state of a card purchase, as the activity's RepaymentStatus code.
 */
enum class EmployeeActivityRepaymentStatus(val code: Int) {
    NotPaid(0),
    Initiated(1),
    Paid(2),
    Failed(3)
}
