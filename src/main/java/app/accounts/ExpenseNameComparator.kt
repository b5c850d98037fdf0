/*
 * Orders plan expenses by name in plain string order, with null names placed before any named
 * expense.
 */
package app.accounts

import com.zenrador.fismobile.api.expense.ApiPlanExpense

internal class ExpenseNameComparator : Comparator<ApiPlanExpense> {
    override fun compare(a: ApiPlanExpense, b: ApiPlanExpense): Int {
        return compareValues(a.expenseName, b.expenseName)
    }
}
