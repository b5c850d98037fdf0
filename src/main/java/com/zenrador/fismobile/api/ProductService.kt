/*
 * Suspend Retrofit GET that looks up a product by productCode under the
 * tpaId/employerId/participantId path; the body comes back as an unparsed String.
 */
package com.zenrador.fismobile.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {
    @GET("ServiceProvider/services/product/item/lookup/{tpaId}/{employerId}/{participantId}/{productCode}")
    suspend fun lookup(
        @Path("tpaId")tpaId:String,
        @Path("employerId")employerId:String,
        @Path("participantId")participantId:String,
        @Path("productCode")productCode:String,
        @Query("decrypt") decrypt: Int = 0
    ): String
}
