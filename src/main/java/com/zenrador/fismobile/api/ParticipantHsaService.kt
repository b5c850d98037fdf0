/*
 * Declares the Retrofit read calls for a participant's HSA contribution bank accounts. Both calls
 * are keyed by the tpaId, employerId and employeeId path segments. A data partner id from
 * getDataPartners is then passed into getBankAccounts, so the partner list has to be fetched
 * first. Both are suspend calls that return the parsed list directly, so a non-2xx reply throws
 * instead of returning a value.
 */
package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * HSA contribution bank accounts: first the data partners (HSA custodians) of the participant,
 * then each partner's external bank accounts.
 */
interface ParticipantHsaService {
    /**
     * decrypt is sent as 0 unless the caller passes another value.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/hsa/datapartners/{tpaId}/{employerId}/{employeeId}")
    suspend fun getDataPartners(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiDataPartner>

    /**
     * dataPartnerId has no default and goes out as the datapartnerid query parameter, so there is
     * no call that lists every partner's accounts at once.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/hsa/externalbankaccounts/{tpaId}/{employerId}/{employeeId}")
    suspend fun getBankAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("datapartnerid") dataPartnerId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiExternalBankAccount>
}
