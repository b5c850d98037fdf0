/*
 * Declares the PUT that updates the tax form delivery option at the path HSATaxFormsService reads,
 * and passes the pan value in a UserInfo header.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HSATaxFormsServiceGateway {
    /**
     * Here delOpt is an Int, matching the Int that taxFormsDeliveryOption reads back. All ids are
     * non-null, and no Host header is set.
     */
    @PUT("ServiceProvider/services/documents/HSATaxForms/deliveryOption/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    fun updateTaxFormsDeliveryOption(
        @Header("UserInfo") pan: String?,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("flexAcctId") flexAcctId: String,
        @Query("delOpt") delOpt: Int,
        @Query("decrypt") decrypt: Int = 0
    ): Call<Any?>
}
