package com.zenrador.fismobile.api

/**
 * One HSA statement document of an account.
 */
data class ApiStatementsResponse(
    val DocumentKey: String?,
    val Description: String?,
    val StatementDate: String?,
    val StatementOption: String?
)
