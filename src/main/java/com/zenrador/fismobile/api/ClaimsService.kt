/*
 * Declares Retrofit GET calls that read a participant's claims and the template for entering a
 * claim. Each call is addressed by the same three path ids. The list call returns a Call that the
 * caller must execute or enqueue, while the single-claim call suspends and returns the decoded
 * claim directly. Both send opt and decrypt query values that default to 0.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ClaimsService {
    @Headers("Host: mobile.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/claims/{tpaId}/{employerId}/{employeeId}")
    fun claims(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("opt") opt: Int = 0,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<ApiClaim>>

    /**
     * Uses the same path as the list call, but the claimkey query narrows the request and the
     * response is decoded as one ApiClaim rather than a list.
     */
    @Headers("Host: mobile.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/claims/{tpaId}/{employerId}/{employeeId}")
    suspend fun claim(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("claimkey") claimKey: Long,
        @Query("opt") opt: Int = 0,
        @Query("decrypt") decrypt: Int = 0
    ): ApiClaim

    /**
     * Only this call in the interface sends an api-version header, and planYear defaults to Active
     * unless the caller passes another value.
     */
    @Headers("Host: mobile.portal.example", "Connection: keep-alive", "Content-Type: application/json", "api-version: 12.0")
    @GET("ServiceProvider/services/participant/claims/claimentrytemplate/{tpaId}/{employerId}/{employeeId}")
    fun claimEntryTemplate(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0,
        @Query("planYear") planYear: String = "Active"
    ): Call<ClaimEntryTemplateResponse>
}
