package app.expense

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.expense.EligibleExpense
import com.zenrador.fismobile.model.user.UserInfo

/**
 * Loads expenses for a user by first fetching accounts, filtering for those with plan IDs,
 * and then fetching expenses for each plan.
 */
suspend fun EligibleExpensesViewModel.loadExpenses(userInfo: UserInfo): Map<Account, List<EligibleExpense>> {
    // Step 1: Fetch accounts
    val allAccounts = accountsRepository.loadAccountsLight(userInfo)

    // Step 2: Filter accounts to only include those with non-null and non-blank plan IDs
    val planAccounts = allAccounts.filter {
        !it.planId.isNullOrBlank()
    }

    // Step 3: Create a map to hold account to expenses mapping
    val accountToExpenses = mutableMapOf<Account, List<EligibleExpense>>()

    // Step 4: Fetch expenses for each plan
    for (account in planAccounts) {
        // Plans are fetched one at a time, and an exception from any call leaves this function,
        // dropping results already fetched. The filter above means planId is already non-blank
        // here.
        val expenses = expenseRepository.expenseList(
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            participantId = account.planId ?: "",
            startDate = account.planStartDate,
            endDate = account.planEndDate
        )

        // Accounts that compare equal share one key, so a later result replaces an earlier one.
        accountToExpenses[account] = expenses
    }

    // Step 5: Keep only accounts that have at least one expense
    val finalExpenses = mutableMapOf<Account, List<EligibleExpense>>()

    // mutableMapOf keeps insertion order, so accounts stay in repository order. With no plan
    // accounts, the result is an empty map.
    for ((key, value) in accountToExpenses) {
        if (value.isNotEmpty()) {
            finalExpenses[key] = value
        }
    }

    return finalExpenses

}
