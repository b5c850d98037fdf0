/*
 * Loads employee activity from the transactions service and turns it into display items through
 * buildAccountActivityItems. That method maps each activity with ActivityToItemMapper, drops items
 * rejected by ActivityItemFilter and can sort newest first. loadAccountActivity matches activities
 * to accounts by flex key. loadReassocAccountActivitySortedByDate matches them by reassociated
 * account ids and always sorts by date.
 */
package app.accounts

import com.zenrador.fismobile.api.account.ApiReassocAccountInfo
import com.zenrador.fismobile.api.transaction.ApiEmployeeActivity
import com.zenrador.fismobile.api.transaction.ApiTransactionsService
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.model.accountactivity.EmployeeActivityRepaymentStatus
import com.zenrador.fismobile.model.user.UserInfo
import logging.Logger2


class AccountActivityRepository(
  val transactionsService: ApiTransactionsService,
  val accountsRepository: AccountsRepository
) {
  suspend fun loadAccountActivity(
    userInfo: UserInfo,
    isBorrow: Boolean,
    isReimburse: Boolean
  ): List<AccountActivityItem> {
    // A null service response counts as no activity. onlybalduetxns is sent as 1 when borrowing
    // and 0 otherwise.
    val employeeActivities = transactionsService.getEmployeeActivity(
      tpaId = userInfo.tpaId,
      employerId = userInfo.employerId,
      participantId = userInfo.employeeId,
      onlybalduetxns = if (isBorrow) 1 else 0
    ) ?: emptyList()

    // When borrowing, keeps only activities with a positive balance due whose repayment status is
    // NotPaid or Failed, and a null balance counts as 0.0. Otherwise everything is kept. E.g.
    // BalanceDue 12.5 with Failed status is kept, while BalanceDue 0.0 or null is dropped.
    val filter =
      if (isBorrow) { activity: ApiEmployeeActivity ->
        (activity.BalanceDue ?: 0.0) > 0.0 && (activity.RepaymentStatus == EmployeeActivityRepaymentStatus.NotPaid.code || activity.RepaymentStatus == EmployeeActivityRepaymentStatus.Failed.code)
      } else { _: ApiEmployeeActivity -> true }

    val activitiesResult = employeeActivities.filter(filter)

    Logger2.log(this, "Employee activity result: $activitiesResult")

    val accounts = accountsRepository.loadAccountsLight(userInfo)

    Logger2.log(this, "Accounts result: $accounts")

    // Matches accounts by flex key, and sorts newest first only when isReimburse is true.
    return buildAccountActivityItems(activitiesResult, accounts, false, isReimburse)
  }

  suspend fun loadReassocAccountActivitySortedByDate(
    info: UserInfo,
    accounts: List<Pair<Account, List<ApiReassocAccountInfo>>>
  ): List<AccountActivityItem> {
    // Makes one service call per reassociated account of each account. Null responses are skipped,
    // and the results of all calls are flattened into one list.
    val case = accounts.map { (account, reassocAccounts) ->
      reassocAccounts.mapNotNull { reassocAccount ->
        transactionsService.getReassocEmployeeActivity(
          tpaId = info.tpaId,
          employerId = info.employerId,
          employeeId = info.employeeId,
          flexAccountKey = account.flexKey,

          reassocTpaId = reassocAccount.TpaId,
          reassocEmployerId = reassocAccount.EmprId,
          reassocParticipantId = reassocAccount.ParticipantId,
          reassocFlexAcctId = reassocAccount.FlexAcctId ?: ""
        )
      }.flatten()
    }.flatten()

    // Copies each account with its reassociated FlexAcctIds, nulls dropped and duplicates removed.
    // The mapper compares these ids against reimbursement FlexAcctKey values.
    val lightAccounts = accounts.map { (account, reassocAccounts) ->
      account.copy(
        _reassocAccountIds = reassocAccounts.mapNotNull { it.FlexAcctId }.distinct()
      )
    }

    return buildAccountActivityItems(case, lightAccounts, true, true)
  }

  fun buildAccountActivityItems(
    activities: List<ApiEmployeeActivity>,
    accounts: List<Account>,

    /** Matches the activity accounts by their reassociated account ids instead of their flex keys. */
    isAccountIdOfReassocAccount: Boolean,

    /** Sorts the items newest first. */
    sortByDate: Boolean
  ): List<AccountActivityItem> {

    // The sequence stays lazy, so each activity is mapped and filtered in turn, and nothing runs
    // until toList.
    val activityItems = activities.asSequence().map (ActivityToItemMapper(
      reassoc = isAccountIdOfReassocAccount,
      accounts = accounts
    )).filter (ActivityItemFilter)

    // Sorting happens after filtering, so rejected items are never compared.
    return (if (sortByDate) activityItems.sortedWith(AccountActivityDateComparator()) else activityItems).toList()
  }
}
