/*
 * Declares Retrofit endpoints for the secure logon flow: an analyze call, sending a code to the
 * user by SMS or email, authenticating with a token, a form-encoded handshake, two user info
 * lookups and an out-of-band password change. Each channel pairs a send call with an authenticate
 * call that takes the token as a query parameter. The api-version header differs per call, so each
 * endpoint pins its own version. Every call except the password change is a suspend function.
 */
package com.zenrador.fismobile.api

import com.zenrador.fismobile.api.registration.ApiRegUserInfo
import com.zenrador.fismobile.api.user.ApiChangePassword2FARequest
import com.zenrador.fismobile.api.user.ApiUserInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// -------- 2FA authentication --------
interface TwoFaAuthApiService {

    /**
     * This call sends api-version 20.0, while the other calls send 18.0, 19.0 or none.
     */
    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "api-version: 20.0",
        "Content-Type: application/json",
        "source: mobile",
    )
    @POST("ServiceProvider/securelogon/analyze/{user}")
    suspend fun analyze(
        @Path("user") user: String,
        @Body params: ApiAnalyzeParams,
    ): ApiAnalyzeResponse

    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
        "source: mobile",
    )
    /**
     * The token travels in the query string. body defaults to an empty string, so callers need not
     * supply a POST body.
     */
    @POST("ServiceProvider/securelogon/oobsmsauthenticate/{user}")
    suspend fun smsAuth(
        @Path("user") user: String,
        @Query("token") token: String,
        @Body body: String = "",
    ): ApiStatusResponseData

    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
        "source: mobile",
    )
    @POST("ServiceProvider/securelogon/otpemailauthenticate/{user}")
    suspend fun otpAuth(
        @Path("user") user: String,
        @Query("token") token: String,
        @Body body: String = "",
    ): ApiStatusResponseData

    /**
     * Form-encoded POST: the three fields go out as a URL-encoded body, which is why no JSON
     * Content-Type header is set here.
     */
    @Headers("Host: m.portal.example")
    @FormUrlEncoded
    @POST("issuer/handshake/")
    suspend fun performHandshake(
        @Field("wrap_name") wrapName: String,
        @Field("deviceid") deviceId: String,
        @Field("tpaid") tpaId: String,
    ): String


    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
    )
    /**
     * The reply is typed Any, so it is not mapped to a model. decrypt is sent as 0 unless the
     * caller passes another value.
     */
    @POST("ServiceProvider/securelogon/oobsms/{user}")
    suspend fun smsToUser(
        @Path("user") user: String,
        @Body params: ApiOOBSmsRequest,
        @Query("decrypt") decrypt: Int = 0,
    ): Any

    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
    )
    @POST("ServiceProvider/securelogon/otpemailtouser/{user}")
    suspend fun emailToUser(
        @Path("user") user: String,
        @Body params: ApiOtpEmailRequest,
        @Query("decrypt") decrypt: Int = 0,
    ): Any


    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 18.0"
    )
    /**
     * accessattributes is sent as 536870911 whenever the caller passes no value.
     */
    @GET("ServiceProvider/services/userinfo")
    suspend fun userInfo(
        @Query("accessattributes") accessAttributes: Int = 536870911,
    ): ApiUserInfoResponse

    @GET("ServiceProvider/registration/userinfo/{user}")
    @Headers(
        "Host: m.portal.example",
        "Connection: keep-alive",
        "api-version: 19.0",
        "Content-Type: application/json",
    )
    suspend fun regUserInfo(
        @Path("user") user: String,
    ): ApiRegUserInfo

    /**
     * Not a suspend function: it returns a Call<String> that sends nothing until the caller runs
     * execute or enqueue. Unlike the other calls, it carries no static headers.
     */
    @PUT("ServiceProvider/services/user/password/oob/{tpaId}")
    fun restorePassword2FA(
        @Path("tpaId") tpaId: String,
        @Body passwordRequest: ApiChangePassword2FARequest,
    ): Call<String>

}
