/*
 * Declares two Retrofit PUT calls on participant employee paths, and each passes the pan argument
 * as the UserInfo header. updateEmployee sends an ApiEmployeeResponse body and reads an
 * ApiEmployeeResponse back. validateProfile sends three transaction amounts as query strings and
 * reads the reply as a String. Unlike ApiEmployeeService, neither call sets a Host header.
 */
package com.zenrador.fismobile.api.employee

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EmployeeApiServiceGateway {

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 6.3")
    @PUT("ServiceProvider/services/participant/employee/{tpaId}/{employerId}/{participantId}")
    suspend fun updateEmployee(
        @Header("UserInfo") pan: String?,
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Body profileItem: ApiEmployeeResponse?,
        @Query("decrypt") decrypt: Int = 0
    ): ApiEmployeeResponse

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json")
    /**
     * Here pan, tpaId, employerId and the amounts are non-null Strings, so Kotlin callers cannot
     * pass null for them; only participantId stays nullable. This call sends no api-version
     * header.
     */
    @PUT("ServiceProvider/services/participant/employee/enrollment/{tpaId}/{employerId}/{participantId}")
    suspend fun validateProfile(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String?,
        @Query("txnAmount1") amount1: String,
        @Query("txnAmount2") amount2: String,
        @Query("txnAmount3") amount3: String,
        @Query("decrypt") decrypt: Int = 0
        ): String
}
