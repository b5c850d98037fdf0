/*
 * Bundles a user name and password with a list of question-answer pairs.
 */
package com.zenrador.fismobile.api.user

import com.zenrador.fismobile.api.challenge.ApiQuestionAnswerPair

data class ApiChangePasswordRequest(
	val UserName: String,
	val Password: String,
	val SecAnswers: List<ApiQuestionAnswerPair>
)
