package com.zenrador.fismobile.api

import com.squareup.moshi.Json

/**
 * Body of the secure-logon analyze call, and of the create-user call's device part. username is
 * left out where the user is not known yet.
 */
data class ApiAnalyzeParams(
    @Json(name = "RequestType") val requestType: Int,
    @Json(name = "HardwareId") val hardwareId: String,
    @Json(name = "IpAddress") val ipAddress: String,
    @Json(name = "Text") val text: String,
    @Json(name = "RequestSource") val requestSource: Int,
    @Json(name = "UserName") val username: String? = null
)
