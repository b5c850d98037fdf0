/*
 * Declares one Retrofit endpoint that posts an update to an FX claim line, with the identifiers in
 * the path and the amounts in the query.
 */
package com.zenrador.fismobile.api

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsServiceGateway {

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
    )
    /**
     * The pan value goes out in the UserInfo header. A null claimLine leaves that query parameter
     * out, decrypt defaults to 0, and the Boolean result is converted from the response body.
     */
    @POST("ServiceProvider/services/participant/transactions/updatefxclaimline/{tpaId}/{employerId}/{participantId}")
    suspend fun updateFxClaimLine(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("claimLine") claimLine: Int?,
        @Query("empePaidAmt") empePaidAmt: Double,
        @Query("externalClaimId") externalClaimId: String,
        @Query("decrypt") decrypt: Int = 0,
    ): Boolean

}
