/*
 * One phone number of a location, with optional details text; both fields default to null.
 */
package com.zenrador.fismobile.api

data class ApiLocationPhoneNumber(
    val phone: String? = null,
    val details: String? = null
)
