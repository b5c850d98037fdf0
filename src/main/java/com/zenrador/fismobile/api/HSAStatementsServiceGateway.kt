/*
 * Declares the PUT that changes the statement delivery option at the deliveryOption path that
 * HSAStatementsService reads with GET, and sends the pan value in a UserInfo header.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HSAStatementsServiceGateway {
    /**
     * Unlike the read calls, every id here is non-null, the new option travels as a String in the
     * delOpt query, and no Host header is fixed.
     */
    @PUT("ServiceProvider/services/documents/HSAStatements/deliveryOption/{tpaId}/{employerId}/{participantId}")
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    fun updateTaxFormsDeliveryOption(
        @Header("UserInfo") pan: String?,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("flexAcctId") flexAcctId: String,
        @Query("delOpt") statementOption: String,
        @Query("decrypt") decrypt: Int = 0
    ): Call<Any?>
}
