package com.zenrador.fismobile.api.registration

/**
 * Only TpaId is required. The name, card, zip and ID fields may be null.
 */
data class ApiSearchEmployeeParams(
    val CardNumber: String?,
    val FirstName: String?,
    val LastName: String?,
    val TpaId: String,
    val ZipCode: String? = null,
    val EmployerID: String? = null,
    val EmployeeID: String? = null
)
