package com.zenrador.fismobile.api

/**
 * The funding calculator's result: the recorded conditions, the cost estimates per person and
 * the projected HSA balances.
 */
data class ApiGalriDexData(
    val conditions: List<ApiParticipantCondition>? = null,
    val costEstimates: List<ApiGalriDexCostEstimates>? = null,
    val hsaBalanceEstimates: List<ApiGalriDexHsaBalanceEstimates>? = null
)
