package app.transaction

import app.accounts.TransactionsRepository
import app.core.UiEvent
import app.filter.FilterGroup
import app.quanotix.FilterViewModel
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.transaction.Transaction

/**
 * The transactions list of one account: the loaded transactions and the filter groups built from
 * them (see loadTransactions).
 */
class TransactionViewModel(val repository: TransactionsRepository, val account: Account) : FilterViewModel() {

    val transactions = createLiveState<List<Transaction>>()

    val navigationEvent = createStateFlow<UiEvent?>()

    private var filterGroups: List<FilterGroup> = emptyList()

    override fun getFilters(): List<FilterGroup> = filterGroups

    override fun applyFilters(filters: List<FilterGroup>) {
        filterGroups = filters
    }

    /**
     * With no signed-in user the list is empty and the filter groups stay as they were.
     */
    suspend fun fetchTransactions(): List<Transaction> {
        return getServices().userInfo?.let { user -> loadTransactions(user) } ?: emptyList()
    }
}
