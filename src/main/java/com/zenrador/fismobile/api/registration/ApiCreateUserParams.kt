package com.zenrador.fismobile.api.registration

import com.squareup.moshi.Json
import com.zenrador.fismobile.api.ApiAnalyzeParams

/**
 * The person to create an online account for, with the device details of the request.
 */
data class ApiCreateUserParams(
    @Json(name = "AnalyzeParams") val analyzeParams: ApiAnalyzeParams,
    @Json(name = "CardNumber") val cardNumber: String,
    @Json(name = "Password") val password: String,
    @Json(name = "ConfirmPassword") val confirmPassword: String,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String,
    @Json(name = "Email") val email: String,
    @Json(name = "ZipCode") val zipCode: String
)
