package com.zenrador.fismobile.api

/**
 * The e-mail address a sign-in code is sent to.
 */
data class ApiOtpEmailRequest(
    val Email: String,
    val EmployerId: String,
    val Url: String,
    val TpaId: String?
)
