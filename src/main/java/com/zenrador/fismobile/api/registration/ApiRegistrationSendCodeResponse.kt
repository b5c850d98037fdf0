package com.zenrador.fismobile.api.registration

import com.squareup.moshi.Json

/**
 * The ids the validateCode calls take back.
 */
data class ApiRegistrationSendCodeResponse(
    val RSAId: String?,
    @Json(name = "TransactionId") val transactionId: String?
)
