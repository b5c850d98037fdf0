/*
 * Body for the employee search calls. Only TpaId is required; every other criterion defaults to
 * null, so callers set just the fields they search by.
 */
package com.zenrador.fismobile.api.registration

data class ApiSearchEmployeeParams(
    val CardNumber: String? = null,
    val FirstName: String? = null,
    val LastName: String? = null,
    val TpaId: String,
    val ZipCode: String? = null,
    val EmployerID: String? = null,
    val EmployeeID: String? = null,
    val Email: String? = null,
    val MobileNumber: String? = null,
    val Dob: String? = null,
    val Ssn: String? = null
)
