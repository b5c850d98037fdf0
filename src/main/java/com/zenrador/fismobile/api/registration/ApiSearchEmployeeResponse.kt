package com.zenrador.fismobile.api.registration

import com.squareup.moshi.Json

/**
 * The employee record that matched a registration search, with the contact routes on file.
 */
data class ApiSearchEmployeeResponse(
    @Json(name = "Email") val email: String?,
    @Json(name = "EmployeeId") val employeeId: String?,
    @Json(name = "EmployeeStatus") val employeeStatus: Int?,
    @Json(name = "EmployerId") val employerId: String?,
    @Json(name = "MobileNumber") val mobileNumber: String?,
    @Json(name = "Phone") val phone: String?,
    @Json(name = "TpaId") val tpaId: String?,
    @Json(name = "EmpeOtpViaSMSOnly") val empeOtpViaSMSOnly: Boolean?
)
