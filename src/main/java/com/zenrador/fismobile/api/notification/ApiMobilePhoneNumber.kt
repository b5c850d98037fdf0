package com.zenrador.fismobile.api.notification

import com.squareup.moshi.Json

/**
 * A phone registered for text alerts; the number carries a leading country digit.
 */
data class ApiMobilePhoneNumber(
    @Json(name = "PhoneNumber") val phoneNumber: String? = null,
    @Json(name = "RegisterStatus") val registerStatus: Int? = null
)
