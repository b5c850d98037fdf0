package com.zenrador.fismobile.api

/**
 * Projected HSA balance of an account, now and after one, five and ten years and a lifetime.
 */
data class ApiGalriDexHsaBalanceEstimates(
        val HsaBalance: Double?,
        val OneYearEstimate: Double?,
        val FiveYearEstimate: Double?,
        val TenYearEstimate: Double?,
        val LifetimeEstimate: Double?
)
