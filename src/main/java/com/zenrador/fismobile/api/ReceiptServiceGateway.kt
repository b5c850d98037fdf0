/*
 * Attaches an ApiReceiptsResponse body to a POS transaction, a submitted claim or an expense. All
 * three calls share the tpaId/employerId/participantId path, a UserInfo header from pan and a
 * decrypt query that defaults to 0. They differ in the keys that select the target record and in
 * how they return.
 */
package com.zenrador.fismobile.api

import com.zenrador.fismobile.api.receipt.ApiReceiptsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReceiptServiceGateway {

    /**
     * Suspend PUT that finds the POS transaction by transactionid, setldate and seqnum, and
     * returns the resulting ApiClaim.
     */
    @PUT("ServiceProvider/services/participant/receipts/pos/{tpaId}/{employerId}/{participantId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun pos(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body params: ApiReceiptsResponse,
        @Query("transactionid") transactionId: String,
        @Query("setldate") settlementDate: String,
        @Query("seqnum") externalSeqNumber: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiClaim

    /**
     * Identifies the claim by claimkey alone. The body comes first in the parameter list, which
     * does not matter to Retrofit because each argument is bound by its annotation.
     */
    @PUT("ServiceProvider/services/participant/receipts/submitted/{tpaId}/{employerId}/{participantId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun submitted(
        @Body params: ApiReceiptsResponse,
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("claimkey") claimKey: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiClaim

    /**
     * Not a suspend call: it returns a Call<String> that does nothing until executed or enqueued,
     * and expKey and org select the expense.
     */
    @POST("ServiceProvider/services/participant/receipts/expense/{tpaId}/{employerId}/{participantId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    fun expense(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body params: ApiReceiptsResponse,
        @Query("expKey") expenseKey: Long,
        @Query("org") originCde: Int,
        @Query("decrypt") decrypt: Int = 0
    ): Call<String>
}
