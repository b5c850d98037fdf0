/*
 * Two Retrofit suspend GETs on the dependents path: the participant's list of dependents, and one
 * dependent's full record picked by the dependentid query. Both put the TPA, employer and
 * participant ids into the path in that order and send decrypt=0 unless told otherwise.
 */
package com.zenrador.fismobile.api.profile.dependent

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The participant's dependents. The parameter names follow DependentService's named arguments
 * (ssn is the TPA id there).
 */
interface ApiDependentService {
    /**
     * The list itself may be null while its entries are declared non-null, so callers must handle
     * both a null and an empty list.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/dependents/{tpaId}/{employerId}/{participantId}")
    suspend fun dependent(
        @Path("tpaId") ssn: String,
        @Path("employerId") employerId: String,
        @Path("participantId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiDependent>?

    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/dependents/details/{tpaId}/{employerId}/{participantId}")
    suspend fun dependentDetails(
        @Path("tpaId") ssn: String,
        @Path("employerId") employerId: String,
        @Path("participantId") employeeId: String,
        @Query("dependentid") dependentId: String,
        @Query("decrypt") decrypt: Int = 0
    ): ApiDependentDetails?
}
