package com.zenrador.fismobile.api

import com.squareup.moshi.Json

/**
 * Answer of the one-time-code checks; twoFaResponseFromResponse reads it.
 */
data class ApiStatusResponseData(
    @Json(name = "Status") val status: String?,
    @Json(name = "ErrCode") val errCode: String?,
    @Json(name = "ErrDesc") val errDesc: String?
)
