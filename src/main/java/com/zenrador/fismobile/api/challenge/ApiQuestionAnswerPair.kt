/*
 * Pairs a question with its answer, both typed as ApiQuestion, for posting.
 */
package com.zenrador.fismobile.api.challenge

data class ApiQuestionAnswerPair(
        val Question: ApiQuestion?,
        val Answer: ApiQuestion?
)
