/*
 * Reads and replaces the current participant's conditions through suspending calls, and fetches
 * the vendor condition list from a separate vendorapi path.
 */
package com.zenrador.fismobile.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface ConditionsService {
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("mobile/participants/current/conditions")
    suspend fun getConditions(): ApiDependentConditionWrapper

    /**
     * The PUT sends the whole list as its body, and the response is typed Any, so callers get no
     * structured result.
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @PUT("mobile/participants/current/conditions")
    suspend fun updateConditions(@Body conditions: List<ApiParticipantCondition>): Any

    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/conditions")
    suspend fun getVendorConditions(): List<ApiVendorCondition>
}
