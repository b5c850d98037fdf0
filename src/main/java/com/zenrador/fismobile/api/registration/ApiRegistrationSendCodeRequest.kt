package com.zenrador.fismobile.api.registration

import com.squareup.moshi.Json

/**
 * Where to send a registration code; for the SMS route userEmail carries the mobile number.
 */
data class ApiRegistrationSendCodeRequest(
    @Json(name = "EmployerId") val employerId: String,
    @Json(name = "EmployeeId") val employeeId: String,
    @Json(name = "UserEmail") val userEmail: String,
    @Json(name = "HardwareId") val hardwareId: String,
    @Json(name = "IpAddress") val ipAddress: String,
    @Json(name = "UserName") val userName: String,
    @Json(name = "RequestSource") val requestSource: Int,
    @Json(name = "TpaId") val tpaId: String
)
