package com.zenrador.fismobile.api.profile.dependent

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Adds a dependent under the id the app generated, or replaces a dependent's record. The parameter
 * names of updateDependent follow DependentService's named arguments (participantId carries the
 * UserInfo header value, ssn the TPA id).
 */
interface ApiDependentServiceGateway {
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/services/participant/dependents/{tpaId}/{employerId}/{participantId}")
    suspend fun addDependent(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("dependentid") dependentId: String,
        @Body request: ApiAddDependentRequest,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Unit>

    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @PUT("ServiceProvider/services/participant/dependents/{tpaId}/{employerId}/{participantId}")
    suspend fun updateDependent(
        @Header("UserInfo") participantId: String,
        @Path("tpaId") ssn: String,
        @Path("employerId") employerId: String,
        @Path("participantId") employeeId: String,
        @Query("dependentid") dependentId: String,
        @Body data: ApiDependentDetails,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Unit>
}
