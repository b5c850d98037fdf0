/*
 * Bundles the options for resubmitting one claim line; only the two flags are required.
 */
package com.zenrador.fismobile.api.transaction

data class ApiResubmitClaimLineRequest(
    val AllowPosOffset: Boolean,
    val IsPayProvider: Boolean,
    val PayProviderKey: Long?,
    val ClaimLine: Int?,
    val ExternalClaimID: String?,
    val ReimbMethod: Int?,
)
