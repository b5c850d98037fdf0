/*
 * Reads HSA contributions for one flex account and the date bounds for a data partner. The list
 * call returns a Call that the caller must run, while getDateBounds suspends and returns the
 * decoded bounds. Both default decrypt to 0.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ContributionsService {
    @Headers("Host: mobile.portal.example","Connection: keep-alive","Content-Type: application/json")
    @GET("ServiceProvider/services/participant/hsa/contributions/{tpaId}/{employerId}/{employeeId}")
    fun contributions(@Path("tpaId") tpaId: String, @Path("employerId") employerId: String, @Path("employeeId") employeeId: String, @Query("flexaccountkey") flexAccountKey: Long, @Query("decrypt") decrypt: Int = 0): Call<List<ApiContribution>>

    /**
     * Keyed by a single dataPartnerId instead of the three-id path that the list call uses.
     */
    @Headers("Host: mobile.portal.example","Connection: keep-alive","Content-Type: application/json")
    @GET("ServiceProvider/services/participant/hsa/contributions/datebounds/{dataPartnerId}")
    suspend fun getDateBounds(@Path("dataPartnerId") dataPartnerId: String, @Query("decrypt") decrypt: Int = 0): ApiDateBounds
}
