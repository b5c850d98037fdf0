/*
 * Carries user name, password, token and the IsOobSMS flag as one immutable value.
 */
package com.zenrador.fismobile.api.user

data class ApiChangePassword2FARequest(
	val IsOobSMS: Boolean,
	val UserName: String,
	val Password: String,
	val Token: String
)
