/*
 * Declares two Retrofit payment endpoints that share the tpaId/employerId/participantId path and a
 * UserInfo header filled from pan. Both return Call<Void>, so nothing is sent until the caller
 * executes or enqueues the call, and success shows only in the status.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    /**
     * Cancels by taskScheduleKey through a PUT with no body; decrypt is sent as 0 unless the
     * caller passes another value.
     */
    @PUT("ServiceProvider/services/participant/transactions/cancelpayment/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    fun cancelPayment(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId:String,
        @Path("employerId") employerId:String,
        @Path("participantId") participantId:String,
        @Query("taskScheduleKey") taskScheduleKey:Int,
        @Query("decrypt") decrypt: Int = 0
    ): Call<Void>

    /**
     * POSTs the ApiPayment as the JSON body, serialized by the configured converter.
     */
    @POST("ServiceProvider/services/participant/hsa/payments/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    fun makePayment(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body payment: ApiPayment,
        @Query("decrypt") decrypt: Int = 0
    ): Call<Void>
}
