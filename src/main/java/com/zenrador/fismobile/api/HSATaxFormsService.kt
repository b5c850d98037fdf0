/*
 * Declares Retrofit calls that read HSA tax form data for a participant addressed by the tpaId,
 * employerId and participantId path segments, in the same layout as HSAStatementsService. Each
 * returns an unexecuted Call. The list calls yield ApiTaxFormsResponse items, the document calls
 * yield nullable Ints, and the reassoc variants add four reassoc queries. Every call except the
 * PDF reader check defaults decrypt to 0.
 */
package com.zenrador.fismobile.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface HSATaxFormsService {
    /**
     * A null path id makes Retrofit reject the request when it is built, while a null flexAcctId
     * only drops that query.
     */
    @GET("ServiceProvider/services/documents/HSATaxForms/{tpaId}/{employerId}/{participantId}")
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    fun taxForms(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Query("flexAcctId") flexAcctId: String?,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<ApiTaxFormsResponse?>?>

    /**
     * Has the same shape as taxForms but uses the reassoc path, with the reassoc queries carrying
     * the second set of ids.
     */
    @GET("ServiceProvider/services/documents/HSATaxForms/reassoc/{tpaId}/{employerId}/{participantId}")
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    fun taxFormsForReassociatedAccounts(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Query("flexAcctId") flexAcctId: String?,
        @Query("reassocTpaId") reassocTpaId: String?,
        @Query("reassocEmployerId") reassocEmployerId: String?,
        @Query("reassocParticipantId") reassocParticipantId: String?,
        @Query("reassocFlexAccountId") reassocFlexAccountId: String?,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<ApiTaxFormsResponse?>?>

    /**
     * Reuses the taxForms path and picks one document through documentKey alone. Unlike the
     * statements version, it sends no statementOption.
     */
    @GET("ServiceProvider/services/documents/HSATaxForms/{tpaId}/{employerId}/{participantId}")
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    fun taxFormsForDocument(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Query("flexAcctId") flexAcctId: String?,
        @Query("documentKey") documentKey: String?,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<Int?>?>

    /**
     * Combines the reassoc queries with documentKey and, like taxFormsForDocument, parses the body
     * as nullable Ints.
     */
    @GET("ServiceProvider/services/documents/HSATaxForms/reassoc/{tpaId}/{employerId}/{participantId}")
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    fun taxFormsForDocumentForReassociatedAccounts(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Query("flexAcctId") flexAcctId: String?,
        @Query("reassocTpaId") reassocTpaId: String?,
        @Query("reassocEmployerId") reassocEmployerId: String?,
        @Query("reassocParticipantId") reassocParticipantId: String?,
        @Query("reassocFlexAccountId") reassocFlexAccountId: String?,
        @Query("documentKey") documentKey: String?,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<Int?>?>

    /**
     * Reads the tax form delivery option as a non-null Int, whereas the statements version returns
     * a String. HSATaxFormsServiceGateway updates this value.
     */
    @GET("ServiceProvider/services/documents/HSATaxForms/deliveryOption/{tpaId}/{employerId}/{participantId}")
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    fun taxFormsDeliveryOption(
        @Path("tpaId") tpaId: String?,
        @Path("employerId") employerId: String?,
        @Path("participantId") participantId: String?,
        @Query("flexAcctId") flexAcctId: String?,
        @Query("decrypt") decrypt: Int = 0
    ): Call<Int>

    /**
     * Takes no ids and no decrypt flag. Both the Call and its body are declared nullable, so
     * callers must check the Call for null before executing it.
     */
    @GET("ServiceProvider/services/documents/HSATaxForms/pdfReaderCheck")
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    fun taxFormsPdfReaderCheck(): Call<ApiPdfReaderCheckResponse?>?
}
