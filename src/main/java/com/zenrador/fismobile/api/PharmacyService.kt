/*
 * Suspend Retrofit search for pharmacies near a ZIP code.
 */
package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface PharmacyService {

    @GET("vendorapi/pharmacies")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun searchPharmacies(
        @Query("zipCode") zip: String,
        @Query("distance") distance: Int = 10,
        @Query("pharmacyName") name: String = "",
        @Query("maxPharmacies") maxPharmacies: Int = 60
    ): List<ApiPharmacy>
}
