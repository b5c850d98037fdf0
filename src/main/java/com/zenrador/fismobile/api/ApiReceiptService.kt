package com.zenrador.fismobile.api

import com.zenrador.fismobile.api.receipt.ApiReceiptsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Reads one stored receipt image (base64, file name and format) by its file key. Uploads go
 * through ReceiptServiceGateway, whose request body has the same shape.
 */
interface ApiReceiptService {
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/receipts/{tpaId}/{employerId}/{participantId}")
    suspend fun receipts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("filekey") fileKey: Long,
        @Query("decrypt") decrypt: Int = 0
    ): ApiReceiptsResponse
}
