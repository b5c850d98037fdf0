/*
 * Declares the calls behind the participant's message list. getCommunications fetches the headers,
 * getCommunicationDetails fetches one message with its body, and updateCommunications records the
 * read or deleted state. The request key, rule channel and version of a list item are what the
 * per-message calls take as query parameters, so the list has to be loaded first.
 * updateCommunications needs only the key and the version. All three calls use the same tpaId,
 * employerId and participantId path segments.
 */
package com.zenrador.fismobile.api.messages

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The participant's messages (communications). A message is named by its request key and
 * version; updateCommunications marks it read and, with isDeleted, removes it from the list.
 */
interface ApiMessageService {
    /**
     * A null list can come back as well as an empty one. The items carry no message body, so
     * showing a message needs a second call.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/communications/{tpaId}/{employerId}/{participantId}")
    suspend fun getCommunications(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiCommunicationItem>?

    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/communications/details/{tpaId}/{employerId}/{participantId}")
    suspend fun getCommunicationDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("commreqkey") communicationRequestKey: Long,
        @Query("rulechannel") ruleChannel: Int,
        @Query("version") version: Int,
        @Query("decrypt") decrypt: Int = 0
    ): ApiCommunicationItemDetails

    /**
     * isread and isdeleted are both required on every call, so marking a message read must still
     * send isDeleted false, and a delete has to state isRead too. The Response<Unit> status is not
     * checked here and is left to the caller.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @PUT("ServiceProvider/services/participant/communications/{tpaId}/{employerId}/{participantId}")
    suspend fun updateCommunications(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("commreqkey") communicationRequestKey: Long,
        @Query("version") version: Int,
        @Query("isread") isRead: Boolean,
        @Query("isdeleted") isDeleted: Boolean,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Unit>
}
