/*
 * Fetches a participant's plan expenses for an optional date range and returns them as a cleaned,
 * name-sorted list of eligible expenses. The raw API list passes through the filter, the name
 * comparator and then the mapper, in that order.
 */
package app.accounts

import app.core.DateJsonAdapter
import com.zenrador.fismobile.api.expense.ApiExpenseService
import com.zenrador.fismobile.model.expense.EligibleExpense
import java.util.Date

internal class ExpenseRepository(
        private val api: ApiExpenseService
) {
    suspend fun expenseList(
            tpaId: String,
            employerId: String,
            employeeId: String,
            participantId: String,
            startDate: Date? = null,
            endDate: Date? = null
    ): List<EligibleExpense> {
        // Each bound is formatted only when it is given; a null date stays null and is handed to
        // the API as null.
        val startDateAsString = startDate?.run { DateJsonAdapter.compactDateFormat.format(startDate) }
        val endDateAsString = endDate?.run { DateJsonAdapter.compactDateFormat.format(endDate) }
        // Filtering and sorting run on the API objects, so the mapper only sees entries that
        // survived the filter, already in name order.
        return api.expenseList(
                tpaId,
                employerId,
                employeeId,
                participantId,
                startDateAsString,
                endDateAsString
        ).asSequence()
                .filter(ValidPlanExpenseFilter)
                .sortedWith(ExpenseNameComparator())
                .map(EligibleExpenseMapper)
                .toList()
    }
}
