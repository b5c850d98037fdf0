package com.zenrador.fismobile.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suggested to-dos of the signed-in participant, on the mobile (sma) backend. The callers ask for
 * the ACTIVE ones (OpportunityStatus.ACTIVE.status) and read the list under items.
 */
interface OpportunitiesService {
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("mobile/participants/current/opportunities")
    suspend fun getOpportunities(@Query("status") status: String): ApiOpportunitiesResponse

    /**
     * A hidden opportunity is no longer listed as active.
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @PUT("mobile/participants/current/opportunities/{opportunityId}/hide")
    suspend fun hideOpportunity(@Path("opportunityId") opportunityId: String): Response<Unit>
}
