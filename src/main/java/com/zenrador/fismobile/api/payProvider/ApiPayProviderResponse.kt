/*
 * Search result holding the matched providers and the server's total row count, both nullable.
 */
package com.zenrador.fismobile.api.payProvider

data class ApiPayProviderResponse(
    val PayProviders: List<ApiPayProvider>?,
    val TotalRowCount: Int?
)
