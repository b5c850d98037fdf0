/*
 * Fetches a user's future recurring payments and returns them as app models sorted by next run
 * date. When the service returns null, the method returns an empty list.
 */
package app.accounts

import com.zenrador.fismobile.api.transaction.ApiTransactionsService
import com.zenrador.fismobile.model.payment.FrequencyType
import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.model.payment.RecurringClaimType
import com.zenrador.fismobile.model.user.UserInfo

class PaymentsRepository(private val apiService: ApiTransactionsService) {

    suspend fun scheduledPayments(userInfo: UserInfo): List<FutureRecurringPayment> {
        // The tpa, employer and employee ids come from the user info; the participant id is not
        // sent.
        return apiService.futureRecurringPayments(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId
        )?.map {
            // Null employer, participant and tpa ids become empty strings. The numeric frequency
            // and type codes are converted to enums, and every other field is copied as it is.
            FutureRecurringPayment(
                it.acctTypeCode,
                it.acctTypeDesc,
                it.claimant,
                it.claimKey,
                it.employerId.orEmpty(),
                it.endDate,
                FrequencyType.fromInt(it.frequencyTypeCode),
                it.nextRunDate,
                it.participantId.orEmpty(),
                it.payee,
                it.remainingNumRecurrences,
                it.sCC,
                it.startDate,
                it.taskScheduleKey,
                it.totalNumRecurrences,
                it.tpaId.orEmpty(),
                it.txnAmt,
                RecurringClaimType.fromInt(it.type)
            )
        }?.sortedWith(NextRunDateComparator())
            .orEmpty()
    }
}
