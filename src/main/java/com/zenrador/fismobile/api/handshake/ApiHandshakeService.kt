package com.zenrador.fismobile.api.handshake

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The first call of a sign-in: trades the lower-cased user name and the device id for the token
 * that the later calls carry (see LoginService.fetchHandshakeToken). Same endpoint as
 * TwoFaAuthApiService.performHandshake, served by the plain retrofit.
 */
interface ApiHandshakeService {
    @Headers("Host: m.portal.example")
    @FormUrlEncoded
    @POST("issuer/handshake/")
    suspend fun performHandshake(
        @Field("wrap_name") wrapName: String,
        @Field("deviceid") deviceId: String,
        @Field("tpaid") tpaId: String,
    ): String?
}
