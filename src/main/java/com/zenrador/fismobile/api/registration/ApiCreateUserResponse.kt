package com.zenrador.fismobile.api.registration

/**
 * Answer of createuser; the caller only logs it.
 */
data class ApiCreateUserResponse(
    val UserId: String?,
    val Status: String?
)
