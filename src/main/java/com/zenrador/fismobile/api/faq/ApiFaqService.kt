/*
 * Declares one call that fetches an employer's FAQ list by tpaId and employerId alone, with no
 * participant in the path.
 */
package com.zenrador.fismobile.api.faq

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The employer's FAQ entries (question in InfoName, answer in InfoDesc).
 */
interface ApiFaqService {
    /**
     * The list is typed nullable, so a null result must be handled as well as an empty list.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/faq/{tpaId}/{employerId}")
    suspend fun faq(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiFaq>?
}
