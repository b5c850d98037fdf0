package com.zenrador.fismobile.api.cards

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Card changes: a new (or replacement) card for the participant or a dependent, and a status
 * change (activate, lost or stolen) given as a CardStatus value.
 */
interface ApiCardServiceGateway {
    /**
     * dependentId is the card holder's dependent id; the callers may pass a reason text in its
     * place, which the server takes as a request for the participant's own card.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/services/participant/cards/new/{tpaId}/{employerId}/{participantId}")
    suspend fun new(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("dependentid") dependentId: String,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Unit>

    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @PUT("ServiceProvider/services/participant/cards/status/{tpaId}/{employerId}/{participantId}")
    suspend fun putStatus(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("cardproxynumber") cardProxyNumber: String,
        @Query("status") status: Int,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Unit>
}
