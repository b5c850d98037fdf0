/*
 * Declares the Retrofit endpoints for registration: admin options, employer lookup, employee
 * search, user creation, user info, sending and validating codes by email or SMS, and credential
 * validation. Suspend methods return the parsed body directly. searchEmployee,
 * searchEmployee_v14_1 and validateUser return a Call that the caller must execute or enqueue.
 * Every method sends fixed Host and Connection headers, and some also send an api-version header
 * whose value differs by endpoint.
 */
package com.zenrador.fismobile.api.registration

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiRegistrationService {
    @GET("ServiceProvider/registration/adminoptions/{tpaId}")
    @Headers(
        "Host: m.benefits-portal.example",
        "Connection: keep-alive",
        "api-version: 9.0"
    )
    /**
     * decrypt defaults to 0 and goes out as a query parameter. Because this is a suspend method,
     * Retrofit throws HttpException on a non-2xx status instead of returning a body.
     */
    suspend fun adminOptions(@Path("tpaId") tpaId: String, @Query("decrypt") decrypt: Int = 0): ApiAdminOptionsResponse

    @Headers(
        "Host: m.benefits-portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 6.0"
    )
    /**
     * The body is serialized by the converter configured on the Retrofit instance, and the
     * explicit Content-Type header declares it as JSON.
     */
    @POST("ServiceProvider/registration/createuser")
    suspend fun createUser(@Body params: ApiCreateUserParams): ApiCreateUserResponse

    /**
     * With only tpaId given, searchText is empty and maxRows is 15000, so the server is asked for
     * up to 15000 employers in one list.
     */
    @GET("ServiceProvider/registration/employers/{tpaId}")
    @Headers("Host: m.benefits-portal.example", "Connection: keep-alive")
    suspend fun employers(
        @Path("tpaId") tpaId: String,
        @Query("searchText") searchText: String = "",
        @Query("maxRows") maxRows: Int = 15000,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiEmployerResponse>

    @GET("ServiceProvider/registration/userinfo/{user}")
    @Headers(
        "Host: m.benefits-portal.example",
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun regUserInfo(@Path("user") user: String): ApiRegUserInfo

    @POST("ServiceProvider/registration/searchEmployee")
    @Headers(
        "Host: m.benefits-portal.example",
        "Connection: keep-alive",
        "api-version: 21.0"
    )
    /**
     * Nothing is sent until the returned Call is executed or enqueued, and each Call instance can
     * run only once.
     */
    fun searchEmployee(
        @Body params: ApiSearchEmployeeParams,
        @Query("decrypt") decrypt: Int = 0
    ): Call<ApiSearchEmployeeResponse>

    @POST("ServiceProvider/registration/searchEmployee")
    @Headers(
        "Host: m.benefits-portal.example",
        "Connection: keep-alive",
        "api-version: 21.0"
    )
    fun searchEmployee_v14_1(
        @Body params: ApiSearchEmployeeParams,
        @Query("decrypt") decrypt: Int = 0
    ): Call<ApiSearchEmployeeResponse>

    // registration endpoints

    @POST("/ServiceProvider/registration/sendCodeEmail")
    @Headers(
        "Host: m.benefits-portal.example",
        "Connection: keep-alive"
    )
    /**
     * The leading slash makes the path absolute, so it resolves against the base URL's host and
     * drops any path the base URL carries; the other three code endpoints below do the same.
     */
    suspend fun sendCodeEmail(
        @Body request: ApiRegistrationSendCodeRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationSendCodeResponse

    @POST("/ServiceProvider/registration/sendCodeSMS")
    @Headers(
        "Host: m.benefits-portal.example",
        "Connection: keep-alive"
    )
    suspend fun sendCodeSMS(
        @Body request: ApiRegistrationSendCodeRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationSendCodeResponse

    @POST("/ServiceProvider/registration/validateCodeEmail")
    @Headers(
        "Host: m.benefits-portal.example",
        "Connection: keep-alive"
    )
    suspend fun validateCodeEmail(
        @Body request: ApiRegistrationValidationRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationValidationResponse

    @POST("/ServiceProvider/registration/validateCodeSMS")
    @Headers(
        "Host: m.benefits-portal.example",
        "Connection: keep-alive"
    )
    suspend fun validateCodeSms(
        @Body request: ApiRegistrationValidationRequest,
        @Query("decrypt") decrypt: Int = 0
    ): ApiRegistrationValidationResponse

    @FormUrlEncoded
    @POST("ServiceProvider/registration/validateuser")
    @Headers(
        "Host: m.benefits-portal.example",
        "Connection: keep-alive"
    )
    /**
     * Sends the three fields as a form-urlencoded body, and reads the whole response as a single
     * Boolean.
     */
    fun validateUser(
        @Field("wrap_name") wrapName: String,
        @Field("wrap_password") wrapPassword: String,
        @Field("tpaid") tpaId: String
    ): Call<Boolean>
}
