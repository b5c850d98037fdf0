/*
 * Declares the write calls for HSA contribution bank accounts: create, update, delete and
 * validate. All four share the externalbankaccounts path keyed by tpaId, employerId and
 * participantId. Each call carries the caller's pan in the UserInfo header, and none sets the Host
 * header that the read interface sends. Create, update and delete return Response<Unit>, so the
 * caller has to check the status itself. validateAccount returns a parsed Boolean and throws on a
 * non-2xx reply. Creating an account starts its validation, and validateAccount finishes it with
 * the deposit amounts.
 */
package com.zenrador.fismobile.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Confirms an HSA contribution bank account with the three trial-deposit amounts the participant
 * saw on the statement.
 */
interface ParticipantHsaServiceGateway {
    /**
     * PUTs to the validate sub-path rather than the plain account path. The Boolean is the parsed
     * response body, while an HTTP error throws instead of yielding false.
     */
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

    /** Adds an external bank account for HSA contributions; the backend starts its validation. */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @POST("ServiceProvider/services/participant/hsa/externalbankaccounts/{tpaId}/{employerId}/{participantId}")
    suspend fun createExternalBankAccount(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body account: ApiExternalBankAccount,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Unit>

    /** Replaces the stored account whose extBankAcctKey the body carries. */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @PUT("ServiceProvider/services/participant/hsa/externalbankaccounts/{tpaId}/{employerId}/{participantId}")
    suspend fun updateExternalBankAccount(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Body account: ApiExternalBankAccount,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Unit>

    /**
     * Unlike create and update, delete sends no body. The account is named only by its integer
     * extbankacctkey query parameter, on the same path that the POST and PUT use, so the HTTP
     * method alone selects the action.
     */
    @Headers("Connection: keep-alive", "Content-Type: application/json")
    @DELETE("ServiceProvider/services/participant/hsa/externalbankaccounts/{tpaId}/{employerId}/{participantId}")
    suspend fun deleteExternalBankAccount(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("extbankacctkey") extBankAcctKey: Int,
        @Query("decrypt") decrypt: Int = 0
    ): Response<Unit>
}
