/*
 * Two Retrofit suspend GETs read a participant's communication settings, each addressed by the
 * TPA, employer and participant ids in the path, in that order. One returns the notification types
 * with their delivery methods, the other the phones on file for text alerts. Both results may be
 * null or hold null entries, so callers filter before use.
 */
package com.zenrador.fismobile.api.notification

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Reads the notification choices and the registered text-alert phones. Changes go through
 * ApiNotificationServiceGateway on the same communications paths.
 */
interface ApiNotificationService {
    /**
     * Only this call sends the api-version header; both calls send decrypt=0 unless the caller
     * passes another value.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json", "api-version: 6.1")
    @GET("ServiceProvider/services/participant/communications/notifications/{tpaId}/{employerId}/{participantId}")
    suspend fun getNotificationMethods(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiNotificationMethod?>?

    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{participantId}")
    suspend fun getMobilePhoneNumbers(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiMobilePhoneNumber?>?
}
