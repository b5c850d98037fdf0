package app.accounts

import com.zenrador.fismobile.api.expense.ApiPlanExpense

// Drops entries that have no name and an id of 0.
internal object ValidPlanExpenseFilter : Function1<ApiPlanExpense, Boolean> {
    override fun invoke(expense: ApiPlanExpense): Boolean {
        val id = expense.expenseId
        // An entry is kept unless both hold; a null id never drops it.
        return !(expense.expenseName == null && id != null && id == 0L)
    }
}
