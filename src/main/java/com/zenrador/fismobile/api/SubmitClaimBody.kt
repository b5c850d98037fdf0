/*
 * Request body pairing the claims to submit with a single-receipt flag.
 */
package com.zenrador.fismobile.api

data class SubmitClaimBody(
    val Claims: List<ApiClaim>,
    val SingleReceipt: Boolean,
)
