package com.zenrador.fismobile.api.registration

import com.squareup.moshi.Json

/**
 * A registered user's record; every field is nullable.
 */
data class ApiRegUserInfo(
    @Json(name = "TpaId") val tpaId: String?,
    @Json(name = "EmployerId") val employerId: String?,
    @Json(name = "Address") val address: String?,
    @Json(name = "City") val city: String?,
    @Json(name = "Country") val country: String?,
    val DOB: String?,
    @Json(name = "Email") val email: String?,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "LastName") val lastName: String?,
    @Json(name = "MiddleName") val middleName: String?,
    @Json(name = "MobileNum") val mobileNum: String?,
    @Json(name = "Phone") val phone: String?,
    val SSN: String?,
    @Json(name = "State") val state: String?,
    @Json(name = "ZipCode") val zipCode: String?
)
