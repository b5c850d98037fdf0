package com.zenrador.fismobile.api

/**
 * The phone number a sign-in code is texted to, split as TwoFaViewModel splits it.
 */
data class ApiOOBSmsRequest(
    val AreaCode: String?,
    val CountryCode: String?,
    val Extension: String?,
    val PhoneNumber: String?
)
