package com.zenrador.fismobile.api

/**
 * The price range of a procedure near the member's zip code.
 */
data class ApiCostEstimateResponse(
    val procedureId: String? = null,
    val minimum: Double? = null,
    val median: Double? = null,
    val maximum: Double? = null
)
