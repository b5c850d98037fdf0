package com.zenrador.fismobile.api.account

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The participant's accounts and their details. accounts and hsaAccount return a Call because
 * AccountsRepository reads the response headers (Date) and the status itself.
 */
interface ApiAccountsService {
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json", "api-version: 19.0")
    @GET("ServiceProvider/services/participant/accounts/{tpaId}/{employerId}/{employeeId}")
    fun accounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("decrypt") decrypt: Int = 0
    ): Call<List<ApiAccount>>

    /**
     * Same path that SmaAccountsService.updateDetails PUTs to; read here as the account's detail
     * info (coverage periods).
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json", "api-version: 2.0")
    @GET("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    suspend fun details(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexaccountkey") flexKey: Long,
        @Query("accttypecode") typeCode: Int,
        @Query("decrypt") decrypt: Int = 0
    ): ApiAccountDetailInfo

    /**
     * The same details as raw JSON, so that a read-modify-write (auto-pay flags) posts back every
     * field unchanged.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json", "api-version: 2.0")
    @GET("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    suspend fun unmodifiedAccountDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexaccountkey") flexKey: Long,
        @Query("accttypecode") typeCode: Int,
        @Query("decrypt") decrypt: Int = 0
    ): ResponseBody

    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/hsa/investments/{tpaId}/{employerId}/{employeeId}")
    suspend fun hsaInvestments(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexaccountkey") flexKey: Long,
        @Query("decrypt") decrypt: Int = 0
    ): ApiHsaInvestments

    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json", "api-version: 12.0")
    @GET("ServiceProvider/services/participant/hsa/{tpaId}/{employerId}/{employeeId}")
    fun hsaAccount(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexacctid") flexAcctId: String,
        @Query("decrypt") decrypt: Int = 0
    ): Call<ApiHSAAccountInfo>

    /**
     * The accounts an account was reassociated from (historical activity). The name keeps the
     * callers' spelling.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/accounts/reassoc/{tpaId}/{employerId}/{employeeId}")
    suspend fun reassocAccoount(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexacctid") flexAcctId: String,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiReassocAccountInfo>
}
