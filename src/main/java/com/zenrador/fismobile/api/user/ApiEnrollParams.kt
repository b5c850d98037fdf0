/*
 * Groups an optional user id, email and list of challenge answers.
 */
package com.zenrador.fismobile.api.user

data class ApiEnrollParams(
	val UserId: String?,
	val Email: String?,
	val ChallengeQs: List<ApiAnswer>?
)
