/*
 * Retrofit endpoint that POSTs with no request body and suspends until it returns a nullable
 * ApiGalriDexData.
 */
package com.zenrador.fismobile.api

import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * REST Front for Funding Calculator Data
 */
interface GalriDexService {
    @POST("longtermsavings/calculator/execute")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun galriDexData(): ApiGalriDexData?
}
