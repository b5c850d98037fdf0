package com.zenrador.fismobile.model.opportunity

import com.zenrador.fismobile.api.ApiGalriDexCostEstimates

/**
 * The funding calculator's estimated medical costs of one person (the participant when
 * dependentId is null) over one, five and ten years and a lifetime.
 */
data class CostEstimate(
    val dependentId: String?,
    val participantId: String?,
    val oneYearEstimate: Double,
    val fiveYearEstimate: Double,
    val tenYearEstimate: Double,
    val lifetimeEstimate: Double
)

fun buildCostEstimates(estimates: List<ApiGalriDexCostEstimates>): List<CostEstimate> =
    estimates.map {
        CostEstimate(
            dependentId = it.DependentId,
            participantId = it.ParticipantId,
            oneYearEstimate = it.OneYearEstimate,
            fiveYearEstimate = it.FiveYearEstimate,
            tenYearEstimate = it.TenYearEstimate,
            lifetimeEstimate = it.LifetimeEstimate
        )
    }
