/*
 * Posts a new claim body to the participant claims path and suspends until the server returns the
 * resulting claim list.
 */
package com.zenrador.fismobile.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClaimsServiceGateway {
    /**
     * The pan argument goes out as the UserInfo header rather than in the path or body, and both
     * decrypt and org default to 0.
     */
    @POST("ServiceProvider/services/participant/claims/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 8.0")
    suspend fun submit(
        @Body submitClaimBody: SubmitClaimBody,
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("decrypt") decrypt: Int = 0,
        @Query("org") org: Int = 0
    ): List<ApiClaim>
}
