/*
 * Builds a Retrofit ApiChallengeService with Gson against a fresh BackendStub for each test
 * instance, and checks the challenge and answer calls.
 */
package com.zenrador.fismobile.api.challenge

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.BackendStub

/** J5: the sign-in security questions, as ApiChallengeService asks the backend stand-in for them. */
class ApiChallengeServiceTest {
    private val backend = BackendStub.start(0)
    private val service = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(ApiChallengeService::class.java)

    @After
    fun stop() = backend.stop()

    @Test
    fun challengeAsksTheUsersQuestionsAndRefusesAWrongAnswer() = runBlocking {
        val questions = service.challenge("jdoe")
        assertTrue(questions.isNotEmpty())
        assertTrue(questions.all { !it.Content.isNullOrBlank() })
        val wrong = runCatching {
            // Each question is paired with a copy holding the same QuestionId and the answer
            // wrong. Any other error gives a null code and fails the assert.
            service.answers("jdoe", questions.map { ApiQuestionAnswerPair(it, ApiQuestion(it.QuestionId, "wrong")) })
        }.exceptionOrNull()
        assertEquals(403, (wrong as? HttpException)?.code())
    }
}
