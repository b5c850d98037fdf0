package com.zenrador.fismobile.api.registration

import com.squareup.moshi.Json

/**
 * One employer of the TPA; either field may be missing.
 */
data class ApiEmployerResponse(
    @Json(name = "EmployerID") val employerID: String?,
    @Json(name = "EmployerName") val employerName: String?
)
