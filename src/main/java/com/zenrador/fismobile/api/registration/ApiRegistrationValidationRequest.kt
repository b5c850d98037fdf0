/*
 * Body for the email and SMS code-validation calls, where PortfolioId and ValidationCode may be
 * omitted as null.
 */
package com.zenrador.fismobile.api.registration

data class ApiRegistrationValidationRequest(
    val EmployeeId: String,
    val EmployerId: String,
    val PortfolioId: String? = null,
    val RequestFrom: Int,
    val RSAId: String,
    val TpaId: String,
    val TransactionId: String,
    val ValidationCode: String? = null
)
