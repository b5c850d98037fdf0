/*
 * Searches drugs by name and prices chosen drugs at pharmacies near a zip code, both through
 * suspending vendorapi calls.
 */
package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface DrugsService {
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/drugs")
    suspend fun searchDrugs(@Query("name") name: String): List<ApiDrug>

    /**
     * The drug ids are passed as one ndcs string. Quantity and days default to 1, and up to 100
     * pharmacies are requested by default.
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/drugs/pricing")
    suspend fun searchDrugPrices(@Query("ndcs") drugIds: String, @Query("zipCode") zipCode: String,
                @Query("qty") qty: Int = 1, @Query("days") days: Int = 1, @Query("maxPharmacies") maxPharmacies: Int = 100): List<ApiDrugPricingResponse>
}
