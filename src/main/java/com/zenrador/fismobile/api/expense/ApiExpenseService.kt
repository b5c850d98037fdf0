/*
 * Declares one Retrofit call that lists a participant's eligible expenses under the tpaId,
 * employerId and employeeId path, narrowed by participantid and optional date bounds.
 */
package com.zenrador.fismobile.api.expense

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Eligible expenses by plan. Dates are yyyyMMdd (DateJsonAdapter.compactDateFormat) or absent.
 */
interface ApiExpenseService {
    /**
     * startDate and endDate are nullable, and Retrofit leaves out a null query parameter, so
     * passing null drops that bound from the request.
     */
    @Headers("Host: m.portal.example", "Connection: keep-alive", "Content-Type: application/json")
    @GET("ServiceProvider/services/participant/expenses/eligible/{tpaId}/{employerId}/{employeeId}")
    suspend fun expenseList(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("participantid") participantId: String,
        @Query("startdate") startDate: String?,
        @Query("enddate") endDate: String?,
        @Query("decrypt") decrypt: Int = 0
    ): List<ApiPlanExpense>
}
