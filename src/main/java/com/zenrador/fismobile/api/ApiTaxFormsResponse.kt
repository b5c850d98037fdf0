package com.zenrador.fismobile.api

/**
 * One HSA tax form document of an account.
 */
data class ApiTaxFormsResponse(
    val DocumentKey: String?,
    val Description: String?,
    val TaxYear: String?,
    val FormType: String?
)
