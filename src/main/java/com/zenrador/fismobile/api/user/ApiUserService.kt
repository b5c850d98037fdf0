/*
 * Declares the Retrofit endpoints for sign-on and user account calls, and Retrofit builds each
 * request from the annotations. Most calls are suspend functions that return the parsed body
 * directly, so a non-2xx reply is thrown as an exception in the calling coroutine. restorePassword
 * alone returns a Call that the caller must run.
 */
package com.zenrador.fismobile.api.user

import com.zenrador.fismobile.api.ApiAnalyzeParams
import com.zenrador.fismobile.api.ApiAnalyzeResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiUserService {
    /**
     * The username goes into the URL path. Only this call and userInfo send an api-version header,
     * and each sends its own value.
     */
    @POST("ServiceProvider/securelogon/analyze/{user}")
    @Headers(
        "Host: api.portal.example",
        "Connection: keep-alive",
        "api-version: 20.0",
        "Content-Type: application/json",
        "source: mobile"
    )
    /**
     * The request body is serialized by whatever converter the Retrofit instance was built with.
     */
    suspend fun analyze(
        @Path("user") username: String, @Body apiAnalyzeParams: ApiAnalyzeParams
    ): ApiAnalyzeResponse

    @POST("ServiceProvider/securelogon/enroll")
    @Headers(
        "Host: api.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The result is typed as a String, so no structured parsing is declared for it.
     */
    suspend fun enroll(
        @Body apiEnrollParams: ApiEnrollParams
    ): String

    @FormUrlEncoded
    @POST("ServiceProvider/services/logon/")
    @Headers(
        "Host: api.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
        "source: mobile"
    )
    /**
     * Credentials, scope and tpaid travel as form fields under the wrap_ names in the body, not in
     * the URL.
     */
    suspend fun logon(
        @Field("wrap_name") userName: String,
        @Field("wrap_password") password: String,
        @Field("wrap_scope") scope: String,
        @Field("tpaid") tpaId: String
    ): String

    @GET("ServiceProvider/services/userinfo")
    @Headers(
        "Host: api.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 18.0"
    )
    /**
     * Callers that omit the argument send the fixed default 0x1FFFFFFF as the accessattributes
     * query value.
     */
    suspend fun userInfo(@Query("accessattributes") accessAttributes: Int = 0x1FFFFFFF): ApiUserInfoResponse

    /**
     * This call declares no headers and is not a suspend function. The returned Call sends nothing
     * until execute or enqueue is invoked on it.
     */
    @PUT("ServiceProvider/services/user/password/{tpaId}")
    fun restorePassword(@Path("tpaId") tpaId: String, @Body passwordRequest: ApiChangePasswordRequest): Call<String>

    @POST("ServiceProvider/services/user/username/{tpaId}")
    @Headers(
        "Host: api.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * No return type is declared, so any response body is discarded, and success shows only as the
     * absence of an exception.
     */
    suspend fun forgotUsername(@Path("tpaId") tpaId: String, @Body email: ApiForgotUsernameRequest)

    @DELETE("ServiceProvider/services/userinfo/{tpaId}/{employerId}/{participantId}")
    @Headers(
        "Host: api.portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
    )
    /**
     * Retrofit URL-encodes all three ids into path segments. decrypt defaults to 0 and is sent as
     * a query parameter.
     */
    suspend fun deleteUserInfo(@Path("tpaId") tpaId: String, @Path("employerId") employerId: String, @Path("participantId") participantId: String, @Query("decrypt") decrypt: Int = 0)

}
