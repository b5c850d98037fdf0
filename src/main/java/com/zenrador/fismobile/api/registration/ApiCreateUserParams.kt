package com.zenrador.fismobile.api.registration

import com.squareup.moshi.Json
import com.zenrador.fismobile.api.ApiAnalyzeParams

/**
 * The person to create an online account for, with the device details of the request.
 */
data class ApiCreateUserParams(
    @Json(name = "AnalyzeParams") val analyzeParams: ApiAnalyzeParams,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String,
    @Json(name = "Dob") val dob: String,
    @Json(name = "Ssn") val ssn: String,
    @Json(name = "Address") val address: String,
    @Json(name = "City") val city: String,
    @Json(name = "State") val state: String,
    @Json(name = "ZipCode") val zipCode: String
)
