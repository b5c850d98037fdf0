package com.zenrador.fismobile.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The signed-in participant's profile on the mobile (sma) backend: flags, radius, insurance,
 * pharmacy and medicine cabinet. Served by smaRetrofit, beside ConditionsService's
 * mobile/participants/current/conditions. updateParticipant sends only the fields to change
 * (the rest null) and gets the whole participant back.
 */
interface ParticipantService {
    /**
     * The summary answers with the participant and, in its headers, X-ParticipantId, X-Score,
     * X-OpportunityCount, X-TpaAaid and X-TpaUtmSource (read by OpportunityRepository).
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("mobile/participants/{smartAccountId}/summary")
    suspend fun summary(@Path("smartAccountId") smartAccountId: String): Response<ApiParticipant>

    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("mobile/participants/current/summary")
    suspend fun summaryInSession(): Response<ApiParticipant>

    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("mobile/participants/current")
    suspend fun getParticipant(): ApiParticipant

    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @PUT("mobile/participants/current")
    suspend fun updateParticipant(@Body participant: ApiParticipant): ApiParticipant

    /**
     * The step names (OnBoardingStep values) still to show, in order, under items.
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("mobile/participants/current/onboarding")
    suspend fun getOnBoardingSteps(): ApiOnBoardingSteps

    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @POST("mobile/participants/current/prescriptions")
    suspend fun addPrescription(@Body prescription: ApiPrescription): ApiPrescription

    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @PUT("mobile/participants/current/prescriptions/{prescriptionId}")
    suspend fun updatePrescription(
        @Path("prescriptionId") prescriptionId: String,
        @Body prescription: ApiPrescription
    ): ApiPrescription

    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @DELETE("mobile/participants/current/prescriptions/{prescriptionId}")
    suspend fun deletePrescription(@Path("prescriptionId") prescriptionId: String): Response<Unit>

    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @PUT("mobile/participants/current/pharmacy")
    suspend fun setPharmacy(@Body pharmacy: ApiPharmacy): ApiParticipant
}
