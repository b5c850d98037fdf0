package com.zenrador.fismobile.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Confirms an HSA contribution bank account with the three trial-deposit amounts the participant
 * saw on the statement.
 */
interface ParticipantHsaServiceGateway {
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @PUT("ServiceProvider/services/participant/hsa/externalbankaccounts/validate/{tpaId}/{employerId}/{participantId}")
    suspend fun validateAccount(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body request: ExternalBankAccountValidationRequest,
        @Query("decrypt") decrypt: Int = 0
    ): Boolean
}
