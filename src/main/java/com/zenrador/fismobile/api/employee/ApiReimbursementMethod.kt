/*
 * Pairs a reimbursement method code with its description; both may be null.
 */
package com.zenrador.fismobile.api.employee

data class ApiReimbursementMethod(
    val Description         :String?,
    val ReimbursementMethod :Integer?
)
