package com.zenrador.fismobile.api

import com.squareup.moshi.Json

/**
 * Answer of the secure-logon analyze call. Every field is nullable; analyzeResponse() applies the
 * defaults.
 */
data class ApiAnalyzeResponse(
    @Json(name = "ActionCode") val actionCode: String?,
    @Json(name = "ActionNames") val actionNames: List<String>?,
    @Json(name = "IsRSAEnabled") val isRSAEnabled: Boolean?,
    @Json(name = "IsRSAUser") val isRSAUser: Boolean?,
    @Json(name = "UserExist") val userExist: Boolean?,
    @Json(name = "UserTypeCde") val userTypeCde: Int?,
    @Json(name = "IsForcePasswordChange") val isForcePasswordChange: Boolean?
)
