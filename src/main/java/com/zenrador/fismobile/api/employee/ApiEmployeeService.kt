/*
 * Declares two Retrofit GET calls that share the tpaId/employerId/employeeId path scheme. One
 * returns the full ApiEmployeeResponse and the other returns contact details as
 * ApiEmployeeContactResponse. Both are suspend functions, so they must run in a coroutine. Both
 * send decrypt as a query parameter that defaults to 0.
 */
package com.zenrador.fismobile.api.employee

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiEmployeeService {
    /**
     * Only this call sends api-version 6.2; the contact call below sends no version header.
     */
    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 6.2")
    @GET("ServiceProvider/services/participant/employee/{tpaId}/{employerId}/{employeeId}")
    suspend fun employee(@Path("tpaId") tpaId: String?,
                         @Path("employerId") employerId: String?,
                         @Path("employeeId") employeeId: String?,
                         @Query("decrypt") decrypt: Int = 0 ): ApiEmployeeResponse

    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/employee/contact/{tpaId}/{employerId}/{employeeId}")
    suspend fun employeeContact(@Path("tpaId") tpaId: String?,
                        @Path("employerId") employerId: String?,
                        @Path("employeeId") employeeId: String?,
                        @Query("decrypt") decrypt: Int = 0
    ): ApiEmployeeContactResponse
}
