package com.zenrador.fismobile.api.transaction

/**
 * The adjudication amounts of a claim; ActivityToItemMapper maps them to AdjudicationDetails.
 */
data class ApiClaimAdjudicationDetails(
    val PendedAmount: Double?,
    val DeniedAmount: Double?,
    val ExcludedAmount: Double?,
    val EligibleAmount: Double?,
    val DeductibleAmount: Double?,
    val OffsetAmount: Double?,
    val OnHoldAmount: Double?,
    val LowFundsAmount: Double?,
    val ApprovedAmount: Double?,
)
