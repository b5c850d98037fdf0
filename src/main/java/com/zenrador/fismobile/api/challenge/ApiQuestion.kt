/*
 * Question id plus optional text, also used as the answer half of a pair.
 */
package com.zenrador.fismobile.api.challenge

data class ApiQuestion(
        val QuestionId: String?,
        val Content: String? = null
)
