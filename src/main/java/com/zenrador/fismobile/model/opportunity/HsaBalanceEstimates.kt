package com.zenrador.fismobile.model.opportunity

import com.zenrador.fismobile.api.ApiGalriDexHsaBalanceEstimates

/**
 * Projected HSA balance of one account: now, and after one, five and ten years and a lifetime.
 * A figure the backend leaves out counts as 0.0.
 */
data class HsaBalanceEstimates(
    val hsaBalance: Double,
    val oneYearEstimate: Double,
    val fiveYearEstimate: Double,
    val tenYearEstimate: Double,
    val lifetimeEstimate: Double
)

fun buildHsaBalanceEstimates(estimates: List<ApiGalriDexHsaBalanceEstimates>?): List<HsaBalanceEstimates> =
    estimates.orEmpty().map {
        HsaBalanceEstimates(
            hsaBalance = it.HsaBalance ?: 0.0,
            oneYearEstimate = it.OneYearEstimate ?: 0.0,
            fiveYearEstimate = it.FiveYearEstimate ?: 0.0,
            tenYearEstimate = it.TenYearEstimate ?: 0.0,
            lifetimeEstimate = it.LifetimeEstimate ?: 0.0
        )
    }
