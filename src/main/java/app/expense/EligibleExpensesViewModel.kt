package app.expense

import androidx.lifecycle.viewModelScope
import app.accounts.AccountsRepository
import app.accounts.ExpenseRepository
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.expense.EligibleExpense

/**
 * Eligible expenses of the user's plan accounts, loaded once when the view model is created.
 */
class EligibleExpensesViewModel internal constructor(
    internal val expenseRepository: ExpenseRepository,
    val accountsRepository: AccountsRepository
) : app.quanotix.BaseViewModel() {

    val eligibleExpenses = createLiveState<Map<Account, List<EligibleExpense>>>()

    init {
        eligibleExpenses.loadInScopeWithUser(viewModelScope) { userInfo, _ -> loadExpenses(userInfo) }
    }
}
