/*
 * Pairs a question id with the user's answer; both are mutable and nullable.
 */
package com.zenrador.fismobile.api.user

data class ApiAnswer(
	var QuestionId: String?,
	var UserAnswer: String?,
)
