/*
 * Declares one Retrofit POST that sends ApiDevenirParams as a JSON body to a path built from three
 * ids. The response body is returned as a String, and the suspend call must run inside a
 * coroutine.
 */
package com.zenrador.fismobile.api.devenir

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiDevenirSSOService {
    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json")
    /**
     * Retrofit throws on a null path value, so all three ids must be non-null even though the
     * parameters accept null.
     */
    @POST("ServiceProvider/devenirsso/{tpaId}/{employerId}/{employeeId}")
    suspend fun devenirSSOUrl(@Path("tpaId") tpaId: String?,
                              @Path("employerId") employerId: String?,
                              @Path("employeeId") employeeId: String?,
                              @Body params: ApiDevenirParams
    ): String
}
