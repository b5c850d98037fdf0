/*
 * Retrofit suspend endpoints for the repayment flow. They list bank accounts, fetch the alert and
 * custom text, and post the repayment. Every method sends a fixed Host header, which replaces the
 * one taken from the base URL, plus a decrypt query that defaults to 0. The third path segment
 * follows tpaId and employerId; some methods name it employeeId and others participantId.
 */
package com.zenrador.fismobile.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RepaymentService {
    /**
     * Lists the ACH bank accounts as BankAccount objects.
     */
    @GET("ServiceProvider/services/repayment/achaccounts/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun bankAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<BankAccount>

    /**
     * Returns a parsed BalanceAlert object, unlike the customtext calls, which return raw text.
     */
    @GET("ServiceProvider/services/repayment/balance/alert/{tpaId}/{employerId}/{participantId}")
    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun balanceAlertText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("decrypt") decrypt: Int = 0
    ): BalanceAlert

    /**
     * The customtext methods set Content-Type to text/plain on a GET with no body and return the
     * response as an unparsed String.
     */
    @GET("ServiceProvider/services/repayment/customtext/avoidoverpaymenttips/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: text/plain"
    )
    suspend fun avoidOverpaymentText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): String

    /**
     * Sends paymentAmount as a query value. Unless a string converter is registered, Retrofit
     * formats it with toString, so 20.0 is sent as 20.0, not 20.
     */
    @GET("ServiceProvider/services/repayment/customtext/confirmation/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: text/plain"
    )
    suspend fun confirmationText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("paymentAmount") paymentAmount: Double,
        @Query("decrypt") decrypt: Int = 0
    ): String

    /**
     * Also passes the chosen deposit account name, which Retrofit percent-encodes in the query.
     */
    @GET("ServiceProvider/services/repayment/customtext/authorization/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: text/plain"
    )
    suspend fun authText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("selectedDepositAccountName") depositAccountName: String,
        @Query("paymentAmount") paymentAmount: Double,
        @Query("decrypt") decrypt: Int = 0
    ): String

    /**
     * Posts a list of RepaymentTransactionRequest entries and returns Unit. Failure therefore
     * shows up only as a thrown exception, such as an HttpException for a non-2xx status.
     */
    @POST("ServiceProvider/services/repayment/repay/{tpaId}/{employerId}/{participantId}")
    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun repay(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body repaymentRequest: List<RepaymentTransactionRequest>,
        @Query("decrypt") decrypt: Int = 0
    )

    /**
     * Posts one RepaymentRequest rather than a list; like repay, it has no result to inspect.
     */
    @POST("ServiceProvider/services/repayment/submit/{tpaId}/{employerId}/{participantId}")
    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun submit(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body repaymentRequest: RepaymentRequest,
        @Query("decrypt") decrypt: Int = 0
    )

}
