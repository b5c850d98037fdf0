/*
 * Declares Retrofit calls that read HSA statement data for a participant addressed by the tpaId,
 * employerId and participantId path segments. Each returns an unexecuted Call, so the caller
 * chooses whether to execute or enqueue it. The list calls yield ApiStatementsResponse items and
 * the document calls yield nullable Ints, while the reassoc variants add four reassoc query values
 * that carry a second set of ids. Every call sends decrypt=0 unless the caller passes another
 * value.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface HSAStatementsService {
    /**
     * Returns the statement list for one flex account, and both the body and each element may be
     * null. A null flexAcctId drops that query, so only the path identifies the participant.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/{tpaId}/{employerId}/{participantId}")
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    fun statements(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Query("flexAcctId") flexAcctId: String?,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<ApiStatementsResponse?>?>

    /**
     * Uses the same path as statements and differs only by the documentKey and statementOption
     * queries, which pick one document. The body is parsed as a list of nullable Ints, not as
     * statement objects.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/{tpaId}/{employerId}/{participantId}")
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    fun statementsForDocument(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Query("flexAcctId") flexAcctId: String?,
        @Query("documentKey") documentKey: String?,
        @Query("statementOption") statementOption: String?,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<Int?>?>

    /**
     * Targets the reassoc path, where the four reassoc queries carry the second set of ids. The
     * response has the same shape as statements.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/reassoc/{tpaId}/{employerId}/{participantId}")
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    fun statementsReassociatedAccounts(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Query("flexAcctId") flexAcctId: String?,
        @Query("reassocTpaId") reassocTpaId: String?,
        @Query("reassocEmployerId") reassocEmployerId: String?,
        @Query("reassocParticipantId") reassocParticipantId: String?,
        @Query("reassocFlexAccountId") reassocFlexAccountId: String?,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<ApiStatementsResponse?>?>

    /**
     * Combines the reassoc queries with documentKey and statementOption, and parses the body as
     * nullable Ints like statementsForDocument.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/reassoc/{tpaId}/{employerId}/{participantId}")
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    fun statementsForDocumentForReassociatedAccounts(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Query("flexAccountId") flexAccountId: String?,
        @Query("reassocTpaId") reassocTpaId: String?,
        @Query("reassocEmployerId") reassocEmployerId: String?,
        @Query("reassocParticipantId") reassocParticipantId: String?,
        @Query("reassocFlexAccountId") reassocFlexAccountId: String?,
        @Query("documentKey") documentKey: String?,
        @Query("statementOption") statementOption: String?,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<Int?>?>

    /**
     * Reads the current delivery option as a String. HSAStatementsServiceGateway writes it back
     * with a PUT at the same path.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/deliveryOption/{tpaId}/{employerId}/{participantId}")
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    fun statementsDeliveryOption(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Query("flexAcctId") flexAcctId: String?,
        @Query("decrypt") decrypt: Int = 0
    ): Call<String>
}
