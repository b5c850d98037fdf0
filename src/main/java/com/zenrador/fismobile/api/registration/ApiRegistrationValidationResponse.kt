/*
 * Result of a code-validation call; every field is nullable and may be absent.
 */
package com.zenrador.fismobile.api.registration

data class ApiRegistrationValidationResponse(
    val ErrorCode: String?,
    val ErrorDescription: String?,
    val Status: String?
)
