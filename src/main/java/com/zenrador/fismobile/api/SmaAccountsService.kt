/*
 * Declares Retrofit endpoints for investment investor data and for updating participant account
 * details. The investor list can be fetched parsed or as a raw body from the same path. The
 * accounts and summary paths take investor and account IDs as path segments. Every call is a
 * suspend function, so it must run inside a coroutine, and the static headers on each call are
 * sent with every request to it.
 */
package com.zenrador.fismobile.api

import com.zenrador.fismobile.api.smaInvestments.SmaInvestmentsInvestor
import com.zenrador.fismobile.api.smaInvestments.SmaInvestmentsInvestorAccountDetails
import com.zenrador.fismobile.api.smaInvestments.SmaInvestmentsInvestorAccounts
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SmaAccountsService {

    //api-version: 1.0
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 1.0",
    )
    @GET("/api/investments/investors")
    suspend fun getInvestmentsInvestors(): SmaInvestmentsInvestor

    //api-version: 1.0
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 1.0",
    )
    /**
     * Same path as the call above, but the reply is handed back unconverted as an OkHttp
     * ResponseBody, which the caller reads and must close.
     */
    @GET("/api/investments/investors")
    suspend fun getInvestmentsInvestorsAsStringJson(): ResponseBody

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
    )
    @GET("/api/investments/investors/{investorId}/accounts")
    suspend fun getInvestmentsInvestorAccounts(
        @Path("investorId") investorId: String,
    ): SmaInvestmentsInvestorAccounts

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
    )
    @GET("/api/investments/investors/{investorId}/accounts/{accountId}/summary")
    suspend fun getInvestmentsInvestorAccountSummary(
        @Path("investorId") investorId: String,
        @Path("accountId") accountId: String,
    ): SmaInvestmentsInvestorAccountDetails

    //  api-version: 2.0
    @PUT("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 2.0",
    )
    /**
     * Returning Response<Unit> lets the caller check the HTTP status instead of getting an
     * exception for a non-2xx reply. decrypt is sent as 0 unless the caller passes another value,
     * and rawAccount goes out as the request body.
     */
    suspend fun updateDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexaccountkey") flexKey: Long,
        @Query("accttypecode") typeCode: Int,
        @Query("decrypt") decrypt: Int = 0,
        @Body rawAccount: String,
    ): Response<Unit>

}
