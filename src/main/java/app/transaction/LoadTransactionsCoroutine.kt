/*
 * Loads the user's transactions for the view model's account and, as a side effect, builds year,
 * type and status filter groups from them, which it merges into the view model's filters.
 */
package app.transaction

import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.model.transaction.Transaction
import com.zenrador.fismobile.model.user.UserInfo
import com.wage_parity.fismobile.R
import app.filter.CheckableFilterItem
import app.filter.FilterGroup
import app.accountactivity.ProviderOrTypeFilter
import app.accountactivity.AccountOrStatusFilter
import java.util.Calendar

internal suspend fun TransactionViewModel.loadTransactions(user: UserInfo): List<Transaction> {
    // also builds the filters from the fetched list and then returns that same list. Years are
    // distinct and ascending, types keep their first-appearance order, and statuses are
    // deduplicated after toViewStatus.
    return repository.transactions(user, account).also { transactionsList ->

        val filterGroups = Calendar.getInstance().let { calendar ->
            listOf(
                    FilterGroup(
                            R.string.transaction_filter_year,
                            transactionsList.asSequence().map { calendar.yearOf(it) }.distinct().sorted()
                                    .map { CheckableFilterItem(it.toString(), TransactionYearFilter(it)) }.toList()
                    ),
                    FilterGroup(
                            R.string.transaction_filter_type,
                            transactionsList.map { it.transactionType }.distinct().map {
                                // Each type's caption is resolved from the application's string
                                // resources, so it follows the current locale.
                                CheckableFilterItem(
                                        SmartHsaApplication.get().getString(it.nameRes),
                                        ProviderOrTypeFilter(it)
                                )
                            }
                    ),
                    FilterGroup(
                            R.string.transaction_filter_status,
                            transactionsList.asSequence().map { it.toViewStatus() }.distinct()
                                    .map { CheckableFilterItem(SmartHsaApplication.get().getString(it.filterCaption), AccountOrStatusFilter(it)) }.toList()
                    )
            )
        }

        // When no transactions come back, all three groups are still passed, each holding no
        // items.
        mergeFilters(filterGroups)
    }
}
