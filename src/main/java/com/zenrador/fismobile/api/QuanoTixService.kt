/*
 * Declares suspend Retrofit searches against a vendor API: providers and locations near an
 * address, procedure and speciality lookups, and cost estimates for procedures. Distance defaults
 * to 10 and PageSize to 100 through the constants in QuanoTixServiceKt. Any optional filter left
 * null is dropped from the query string.
 */
package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface QuanoTixService {
    /**
     * The zip argument goes out as Address. A call given only zip sends Distance=10 and
     * PageSize=100, and leaves out all three filters.
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/providers")
    suspend fun searchProviders(
        @Query("Address") zip: String,
        @Query("Distance") distance: Int = DEFAULT_DISTANCE,
        @Query("PageSize") pageSize: Int = PAGE_SIZE,
        @Query("SpecialityIds") specialityId: String? = null,
        @Query("Speciality") specialty: String? = null,
        @Query("ProcedureIds") procedureId: String? = null,
    ): VendorResponse<ApiProvider>

    /**
     * The required locationTypes string is sent as given, alongside the same Address, Distance and
     * PageSize defaults as searchProviders.
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/locations")
    suspend fun searchLocations(
        @Query("LocationTypes") locationTypes: String,
        @Query("Address") zip: String,
        @Query("Distance") distance: Int = DEFAULT_DISTANCE,
        @Query("PageSize") pageSize: Int = PAGE_SIZE,
    ): VendorResponse<ApiLocation>

    /**
     * Search is optional; when it is null, the request carries only PageSize=100.
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/procedures")
    suspend fun loadProcedures(
        @Query("PageSize") pageSize: Int = PAGE_SIZE,
        @Query("Search") search: String? = null,
    ): ApiProcedureResponse

    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/providers/specialities")
    suspend fun loadSpecialities(
        @Query("PageSize") pageSize: Int = PAGE_SIZE,
        @Query("Search") search: String? = null,
    ): ApiSpecialityResponse

    /**
     * Unlike the other searches, both parameters here are non-null, and zip goes out as MemberZip
     * rather than Address.
     */
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    @GET("vendorapi/cost-estimate/procedures")
    suspend fun searchCostEstimate(
        @Query("ProcedureIds") procedureId: String,
        @Query("MemberZip") zip: String,
    ): ApiCostEstimateResponse
}
