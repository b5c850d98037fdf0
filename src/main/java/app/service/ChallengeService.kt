/*
 * Fetches master challenge questions: a null response becomes an empty list, and entries whose
 * buildQuestion returns null are dropped.
 */
package app.service

import com.zenrador.fismobile.api.challenge.ApiChallengeService
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.model.challenge.buildQuestion

class ChallengeService(private val challengeApi: ApiChallengeService) {
    suspend fun fetchMasterQuestions(authToken: String): List<Question> =
        (challengeApi.masterQuestion(authToken) ?: listOf()).mapNotNull { q -> q.buildQuestion() }
}
