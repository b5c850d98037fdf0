/*
 * Declares Retrofit suspend calls that save a participant's notification methods and save or
 * delete a mobile phone number. Each call is addressed by the tpaId, employerId and participantId
 * path segments, puts pan into the UserInfo header and sends a decrypt query that defaults to 0.
 * The calls share no state and need no order.
 */
package com.zenrador.fismobile.api.notification

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiNotificationServiceGateway {
    /**
     * Only this call adds the api-version header. Because it returns the parsed list rather than a
     * Response, Retrofit throws an HttpException on a non-2xx status.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json", "api-version: 6.1")
    @POST("ServiceProvider/services/participant/communications/notifications/{tpaId}/{employerId}/{participantId}")
    suspend fun saveNotificationMethods(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body notificationsMethodList: List<ApiNotificationMethod>,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiNotificationMethod>

    /**
     * The save and delete calls use one path and differ only by POST versus DELETE. Both return
     * the raw Response, so a failed status does not throw and callers must check it themselves.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{participantId}/{phoneNumber}")
    suspend fun saveMobilePhoneNumber(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Path("phoneNumber") phoneNumber: String,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Any>

    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @DELETE("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{participantId}/{phoneNumber}")
    suspend fun deleteMobilePhoneNumber(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Path("phoneNumber") phoneNumber: String,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Any>
}
