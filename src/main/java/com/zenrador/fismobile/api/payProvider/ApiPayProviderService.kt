/*
 * Retrofit suspend calls for payment providers: fetch a new provider id for a tpaId, save a
 * provider, and search a tpaId's providers. Each call sends a fixed Host header, and the calls
 * hold no shared state.
 */
package com.zenrador.fismobile.api.payProvider

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiPayProviderService {

    @GET("ServiceProvider/services/payprovider/getnewproviderid/{tpaId}")
    @Headers("Host: m.api-host.example", "Connection: keep-alive", "Content-Type: application/json")
    suspend fun getNewProviderId(
        @Path("tpaId") tpaId: String,
        @Query("decrypt") decrypt: Int = 0
    ): String

    /**
     * Posts the whole ApiPayProvider and returns the record as the server sends it back.
     */
    @POST("ServiceProvider/services/payprovider/save")
    @Headers("Host: m.api-host.example","Connection: keep-alive", "Content-Type: application/json")
    suspend fun saveProvider(
        @Body payProvider: ApiPayProvider,
        @Query("decrypt") decrypt: Int = 0
    ): ApiPayProvider

    /**
     * Unlike the other two calls, search sends no decrypt query.
     * ApiPayProviderRequest.defaultRequest() can supply a ready-made body.
     */
    @POST("ServiceProvider/services/payprovider/search/{tpaId}")
    @Headers("Host: m.api-host.example", "Connection: keep-alive", "Content-Type: application/json")
    suspend fun getPayProviders(
        @Path("tpaId") tpaId: String,
        @Body payProviderRequest: ApiPayProviderRequest
    ): ApiPayProviderResponse

}
