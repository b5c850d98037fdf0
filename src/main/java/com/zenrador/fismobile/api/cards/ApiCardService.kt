/*
 * Declares the read calls for a participant's debit cards. Every call except cardReissueText is
 * keyed by tpaId, employerId and participantId; cardReissueText needs only tpaId. cards lists the
 * cards, and a card's proxy number from that list is what details and pin take as cardproxynumber,
 * so the list comes first. cards, pin and cardReissueText are typed nullable, so callers must
 * handle a null result, while details is not nullable.
 */
package com.zenrador.fismobile.api.cards

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The participant's debit cards. A card is named by its proxy number; the PIN comes back as a
 * (possibly quoted) string.
 */
interface ApiCardService {
    /**
     * Each entry carries both the proxy number and the last four digits; only the proxy number is
     * accepted by the per-card calls below. A null list must be handled as well as an empty one.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/cards/{tpaId}/{employerId}/{participantId}")
    suspend fun cards(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiCard>?

    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/cards/details/{tpaId}/{employerId}/{participantId}")
    suspend fun details(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("cardproxynumber") cardProxyNumber: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiCardDetails

    /**
     * The whole response body is converted into this String?, so any quoting around the PIN is
     * left for the caller to deal with. A missing PIN arrives as null rather than as an exception.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/cards/pin/{tpaId}/{employerId}/{participantId}")
    suspend fun pin(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("cardproxynumber") cardProxyNumber: String,
        @Query("decrypt") decrypt: Int = 0
    ): String?

    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/cards/reissuetext/{tpaId}")
    suspend fun cardReissueText(
        @Path("tpaId") tpaId: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiCardReissueText?
}
