/*
 * Declares Retrofit suspend calls that fetch challenge questions for a user, post question-answer
 * pairs, and fetch master questions; every call pins the Host header.
 */
package com.zenrador.fismobile.api.challenge

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiChallengeService {
    /**
     * Posts with no body, so the username in the path is the only input.
     */
    @Headers("Host: m.accounts.example", "Content-Type: application/json")
    @POST("issuer/challenge/{user}")
    suspend fun challenge(@retrofit2.http.Path("user") username: String): List<ApiQuestion>

    /**
     * Only this call adds the source header, and the answers go as a JSON list in the body.
     */
    @Headers("Host: m.accounts.example", "Content-Type: application/json", "source: mobile")
    @POST("issuer/challenge/questions/answers/{user}")
    suspend fun answers(@retrofit2.http.Path("user") userIdentity: String, @Body body: List<ApiQuestionAnswerPair>): ApiAnswersResponse

    @GET("ServiceProvider/securelogon/masterquestion/{user}")
    @Headers("Host: m.accounts.example", "Connection: keep-alive", "Content-Type: application/json")
    suspend fun masterQuestion(@Path("user") userKey: String): List<ApiQuestion>
}
