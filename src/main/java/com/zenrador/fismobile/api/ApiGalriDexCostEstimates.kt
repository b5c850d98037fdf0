/*
 * Holds one-, five-, ten-year and lifetime cost estimates for a participant, with an optional
 * dependent.
 */
package com.zenrador.fismobile.api

data class ApiGalriDexCostEstimates(
        val DependentId: String?,
        val ParticipantId: String,
        val OneYearEstimate: Double,
        val FiveYearEstimate: Double,
        val TenYearEstimate: Double,
        val LifetimeEstimate: Double
)
