/*
 * Wraps a single non-null Email string as a request value.
 */
package com.zenrador.fismobile.api.user

data class ApiForgotUsernameRequest(
	val Email: String
)
