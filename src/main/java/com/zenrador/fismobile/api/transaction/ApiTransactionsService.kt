/*
 * Declares Retrofit endpoints for participant transaction data under one path prefix. It covers
 * recent transactions, per-transaction details, employee activity (plain and reassociated), claim
 * lines, claim resubmission and future recurring payments. Each suspend method fills the tpaId,
 * employerId and participantId path segments, adds its query parameters, and returns the decoded
 * body to the calling coroutine. The methods share no state and need no call order.
 */
package com.zenrador.fismobile.api.transaction

import com.zenrador.fismobile.api.payment.ApiFutureRecurringPayment
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiTransactionsService {

	/**
	 * Kotlin defaults are still sent as query values, so an omitted flexAccountKey goes out as
	 * flexAccountKey=-1 and recordcount as -1; the headers fix api-version at 15.0.
	 */
	@Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json", "api-version: 15.0")
	@GET("ServiceProvider/services/participant/transactions/recent/{tpaId}/{employerId}/{participantId}")
	suspend fun transactions(
		@Path("tpaId") tpaId: String,
		@Path("employerId") employerId: String,
		@Path("participantId") participantId: String,
		@Query("flexAccountKey") flexAccountKey : Long = -1,
		@Query("includereceipts") includereceipts : Int = 1,
		@Query("opt") opt : Int = 0,
		@Query("recordcount") recordCount : Int = -1,
		@Query("decrypt") decrypt : Int = 0,
		@Query("year") year : Int = 0,
	):
		List<ApiTransaction>

	/**
	 * Unlike transactions, seqnum, setldate and transactionid have no defaults and must be passed;
	 * setldate is sent as the given string with no formatting here.
	 */
	@Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json", "api-version: 15.0")
	@GET("ServiceProvider/services/participant/transactions/detailsex/{tpaId}/{employerId}/{participantId}")
	suspend fun transactionAdditionalInfo(
		@Path("tpaId") tpaId: String,
		@Path("employerId") employerId: String,
		@Path("participantId") participantId: String,
		@Query("opt") opt : Int = 0,
		@Query("seqnum") seqNumber: Long,
		@Query("setldate") settlementDate: String,
		@Query("decrypt") decrypt : Int = 0,
		@Query("transactionid") transactionId: String
		): ApiTransactionAdditionalInfo

	/**
	 * The query key is flexAcctKey, not flexAccountKey as in transactions, so renaming the
	 * parameter must keep the annotation string; api-version is 19.0 here.
	 */
	@Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json", "api-version: 19.0")
	@GET("ServiceProvider/services/participant/transactions/getemployeeactivity/{tpaId}/{employerId}/{participantId}")
	suspend fun getEmployeeActivity(
		@Path("tpaId") tpaId: String,
		@Path("employerId") employerId: String,
		@Path("participantId") participantId: String,
		@Query("flexAcctKey") flexAccountKey : Long = -1L,
		@Query("decrypt") decrypt : Int = 0,
		@Query("includereceipts") includeReceipts : Int = 1,
		@Query("onlybalduetxns") onlybalduetxns : Int = 0,
		@Query("opt") opt : Int = 0,
		@Query("year") year : Int = 0
		): List<ApiEmployeeActivity>

	/**
	 * Uses the same getemployeeactivity path as getEmployeeActivity and differs only in its query:
	 * getReassocTxn defaults to 1, the four reassoc values and flexAcctKey are required, and
	 * employeeId fills the participantId segment.
	 */
	@Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json", "api-version: 19.0")
	@GET("ServiceProvider/services/participant/transactions/getemployeeactivity/{tpaId}/{employerId}/{participantId}")
	suspend fun getReassocEmployeeActivity(
		@Path("tpaId") tpaId: String,
		@Path("employerId") employerId: String,
		@Path("participantId") employeeId: String,
		@Query("getReassocTxn") getReassocTxn : Long = 1L,
		@Query("flexAcctKey") flexAccountKey : Long,
		@Query("reassocTpaId") reassocTpaId : String,
		@Query("reassocEmployerId") reassocEmployerId : String,
		@Query("reassocParticipantId") reassocParticipantId : String,
		@Query("reassocFlexAcctId") reassocFlexAcctId : String,
		@Query("decrypt") decrypt : Int = 0,
		@Query("includereceipts") includeReceipts : Int = 1,
		@Query("opt") opt : Int = 0,
		@Query("year") year : Int = 0
		): List<ApiEmployeeActivity>

	/**
	 * Sends no api-version header, unlike the other GET calls here, and requires externalClaimId.
	 */
	@Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
	@GET("ServiceProvider/services/participant/transactions/fxclaimlines/{tpaId}/{employerId}/{participantId}")
	suspend fun fxClaimLines(
		@Path("tpaId") tpaId: String,
		@Path("employerId") employerId: String,
		@Path("participantId") participantId: String,
		@Query("externalClaimId") externalClaimId : String,
		@Query("opt") opt : Int = 0,
		@Query("decrypt") decrypt : Int = 0
	):
		List<ApiTransactionDetailsEx>

	/**
	 * The only POST here: pan goes in a per-call UserInfo header, the body goes through Retrofit's
	 * converter, the reply is read as a Boolean, and no Host header is set.
	 */
	@Headers("Connection: keep-alive", "api-version: 6.0", "Content-Type: application/json")
	@POST("ServiceProvider/services/participant/transactions/resubmitfxclaim/{tpaId}/{employerId}/{participantId}")
	suspend fun resubmitFxClaim(
		@Header("UserInfo") pan: String,
		@Path("tpaId") tpaId: String,
		@Path("employerId") employerId: String,
		@Path("participantId") participantId: String,
		@Query("decrypt") decrypt : Int = 0,
		@Body body: ApiResubmitClaimLineRequest
	): Boolean

	/**
	 * Only decrypt is optional, and each item is an ApiFutureRecurringPayment from the payment
	 * package.
	 */
	@Headers("Connection: keep-alive", "api-version: 19.0", "Content-Type: application/json")
	@GET("ServiceProvider/services/participant/transactions/getfuturerecurringpayments/{tpaId}/{employerId}/{participantId}")
	suspend fun futureRecurringPayments(
		@Path("tpaId") tpaId: String,
		@Path("employerId") employerId: String,
		@Path("participantId") participantId: String,
		@Query("decrypt") decrypt : Int = 0,
	): List<ApiFutureRecurringPayment>
}
