package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Health-insurance carriers and plans for the insurance-carrier screens, from the vendor API
 * (smaRetrofit), in the style of QuanoTixService. The loader that calls it (CarrierLoader) is
 * missing, so the method is inferred from InsuranceViewModel, which groups the plans by carrier
 * name. The chosen plan is saved with ParticipantService.updateParticipant (insuranceInformation).
 */
interface InsuranceService {
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/insurances")
    suspend fun searchInsurances(
        @Query("PageSize") pageSize: Int = PAGE_SIZE,
        @Query("Search") search: String? = null,
    ): VendorResponse<ApiInsuranceCarrier>
}
