/*
 * Converts one API plan expense into the app's eligible-expense model, passing the name and
 * description through and deriving the status from the whole API object.
 */
package app.accounts

import com.zenrador.fismobile.api.expense.ApiPlanExpense
import com.zenrador.fismobile.model.expense.EligibleExpense
import com.zenrador.fismobile.model.expense.statusFromApi

internal object EligibleExpenseMapper : Function1<ApiPlanExpense, EligibleExpense> {
    override fun invoke(expense: ApiPlanExpense): EligibleExpense {
        // A missing expense id becomes 0L, so the model always receives a non-null id.
        return EligibleExpense(
            expense.expenseId ?: 0L,
            expense.expenseName,
            expense.expenseDescription,
            statusFromApi(expense)
        )
    }
}
