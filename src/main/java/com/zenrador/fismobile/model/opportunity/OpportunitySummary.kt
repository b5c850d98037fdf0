package com.zenrador.fismobile.model.opportunity

/**
 * Opportunity score and count, read from the summary response headers (X-Score, X-OpportunityCount,
 * X-TpaAaid, X-TpaUtmSource).
 */
data class OpportunitySummary(
    val score: Int,
    val count: Int,
    val tpaAaid: String,
    val tpaUtmSource: String
)
