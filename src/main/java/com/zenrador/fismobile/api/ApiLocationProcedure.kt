package com.zenrador.fismobile.api

/**
 * A procedure a provider or location performs, with its cost and quality indexes.
 */
data class ApiLocationProcedure(
    val uuid: String? = null,
    val display: String? = null,
    val cost: ApiLocationCost? = null,
    val quality: ApiLocationQuality? = null
)
