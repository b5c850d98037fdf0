/*
 * Loads account activity for the current user into activityLoader and derives the filter dialog's
 * groups from the loaded items. loadActivity chooses the path from the constructor's historical
 * flag. The current path asks the activity repository directly. The historical path first pairs
 * qualifying accounts with their reassociation lookup and then loads their activity sorted by
 * date. Both paths run in viewModelScope, merge the filters built from the result, then return
 * that result. filterState holds the active filter groups; getFilters reads them and applyFilters
 * replaces them and notifies data binding.
 */
package app.accountactivity

import androidx.lifecycle.viewModelScope
import app.accounts.AccountActivityRepository
import app.accounts.AccountsRepository
import app.accountactivity.FilterViewModel as AccountActivityFilterState
import app.claims.AccountActivityClaimNumberFilter
import app.core.DataBindingLiveData
import app.core.toLocalDate2
import app.filter.CheckableFilterItem
import app.filter.CurrencyFilterItem
import app.filter.DateFilterItem
import app.filter.FilterGroup
import app.filter.FilterOperator
import app.filter.TextFilterItem
import app.quanotix.FilterViewModel
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.wage_parity.fismobile.R
import java.util.Calendar

/**
 * The historical flag is fixed at construction, so one instance always loads through the same
 * path.
 */
abstract class BaseAccountActivityViewModel(private val accountRepository: AccountActivityRepository,
                                   private val remoteSource: AccountsRepository,
                                   private val historical: Boolean
) : FilterViewModel() {
    /**
     * Shared by getFilters and applyFilters; while its value is null, getFilters yields an empty
     * list and applyFilters does nothing.
     */
    val filterState = DataBindingLiveData(AccountActivityFilterState())
    /**
     * Receives the list returned by whichever loading path loadActivity runs.
     */
    val activityLoader = createLiveState<List<AccountActivityItem>>()

    override fun getFilters(): List<FilterGroup> {
        return filterState.value?.filters ?: emptyList()
    }

    /**
     * Replaces the whole filter list rather than merging it, then raises the change so bound views
     * re-read the filters.
     */
    override fun applyFilters(filters: List<FilterGroup>) {
        filterState.value?.apply {
            this.filters = filters
            // data-binding id of the filters property
            notifyPropertyChanged(21)
        }
    }

    /**
     * forceServer is only passed on in the non-historical branch; the historical path ignores it.
     */
    fun loadActivity(forceServer: Boolean) {
        if (historical) {
            loadHistoricalActivity()
        } else {
            activityLoader.loadInScope(viewModelScope) {
                // With no signed-in user the block yields an empty list and mergeFilters is not
                // called.
                getServices().userInfo?.let { user ->
                    val activity = accountRepository.loadAccountActivity(user, forceServer, isReimburse = true)
                    // Filters are merged before the activity is returned, so the options offered
                    // match the items just loaded.
                    mergeFilters(buildFilters(activity))
                    return@loadInScope activity
                } ?: emptyList()
            }
        }
    }

    private fun loadHistoricalActivity() {
        activityLoader.loadInScope(viewModelScope) {
            // Returns early without merging filters when there is no user.
            val user = getServices().userInfo ?: return@loadInScope emptyList()

            // Keeps only active accounts with a non-blank reassociationAcct. Each kept account
            // makes one service call in the map below, run one after another.
            remoteSource.loadAccountsLight(user)
                    .filter { it.isActive }
                    .filter { !it.reassociationAcct.isNullOrBlank() }
                    .map {
                        it to remoteSource.accountsService.reassocAccoount(
                                user.tpaId,
                                user.employerId,
                                user.employeeId,
                                it.flexAccountId
                        )
                    }
                    .run {
                        // Skips the repository call when no account qualifies. The empty result
                        // still reaches mergeFilters below.
                        if (isEmpty()) {
                            emptyList()
                        } else {
                            accountRepository.loadReassocAccountActivitySortedByDate(user, this)
                        }
                    }
                    .also { mergeFilters(buildFilters(it)) }
        }
    }

    /**
     * Builds the groups in display order, then drops any group with no children. Only the status,
     * year, plan and provider groups depend on the items. So for an empty activity list the four
     * remaining groups are action, claim amount, date and claim number.
     */
    private fun buildFilters(activity: List<AccountActivityItem>): List<FilterGroup> {
        return listOf(
                FilterGroup(R.string.filter_dialog_action, listOf(
                        CheckableFilterItem(
                                context.getString(R.string.filter_dialog_action_required),
                                ActionRequiredFilter(true)
                        ),
                        CheckableFilterItem(
                                context.getString(R.string.filter_dialog_action_not_required),
                                ActionRequiredFilter(false)
                        )
                )),
                FilterGroup(R.string.filter_dialog_status, activity
                        .distinctBy { it.statusDescription }
                        .sortedWith(StatusDescriptionComparator())
                        .map { CheckableFilterItem(it.statusDescription, StatusFilter(it.statusDescription)) }
                ),
                FilterGroup(
                        R.string.filter_dialog_claim_amount,
                        listOf(
                                CurrencyFilterItem(
                                        context.getString(R.string.filter_dialog_from),
                                        AmountFilter(RangeBound.FROM)
                                ),
                                CurrencyFilterItem(
                                        context.getString(R.string.filter_dialog_to),
                                        AmountFilter(RangeBound.TO)
                                )
                        ),
                        FilterOperator.AND
                ),
                FilterGroup(R.string.filter_dialog_year, with(Calendar.getInstance()) {
                    // Maps each item to a year through ServiceYearMapper, which shares one
                    // Calendar. Duplicates are removed and the newest year comes first, so items
                    // from 2021, 2023 and 2021 give the options 2023 and 2021.
                    activity.asSequence()
                            .map(ServiceYearMapper(this))
                            .distinct()
                            .sortedDescending()
                            .map { YearFilterOption.instance(it) }
                            .toList()
                }),
                with(
                        activity
                                .minByOrNull { it.serviceStartDateOrDistantPast() }
                                ?.serviceStartDate
                                ?.toLocalDate2()
                ) {
                    // Here this is the earliest service start date, or null when the list is
                    // empty. Both date items receive the same lower and upper bounds.
                    FilterGroup(R.string.filter_dialog_date, listOf(
                            DateFilterItem(
                                    context.getString(R.string.filter_dialog_from),
                                    DateFilter(RangeBound.FROM),
                                    this,
                                    activity.run {
                                        // Computes the latest service start date as the upper
                                        // bound. Items without a date rank as distant past, so
                                        // they are never chosen while any dated item exists.
                                        maxByOrNull { it.serviceStartDateOrDistantPast() }
                                    }?.serviceStartDate?.toLocalDate2()
                            ),
                            DateFilterItem(
                                    context.getString(R.string.filter_dialog_to),
                                    DateFilter(RangeBound.TO),
                                    this,
                                    activity.run {
                                        // Repeats the same maximum for the To item, so both items
                                        // share identical bounds.
                                        maxByOrNull { it.serviceStartDateOrDistantPast() }
                                    }?.serviceStartDate?.toLocalDate2()
                            )
                    ),
                            FilterOperator.AND
                    )
                },
                FilterGroup(R.string.filter_dialog_plan, activity
                        .flatMap { it.accounts }
                        .map { it.name }
                        .distinct()
                        .sorted()
                        .map { CheckableFilterItem(it, AccountOrStatusFilter(it)) }
                ),
                FilterGroup(R.string.filter_dialog_provider, activity
                        .distinctBy { it.providerName }
                        .filter { !it.providerName.isNullOrBlank() }
                        .sortedWith(ProviderNameComparator())
                        .map { CheckableFilterItem(it.providerName ?: "", ProviderOrTypeFilter(it.providerName ?: "")) }
                ),
                FilterGroup(
                        R.string.filter_dialog_claim_number,
                        listOf(
                                TextFilterItem(
                                        context.getString(R.string.filter_dialog_claim_number),
                                        AccountActivityClaimNumberFilter()
                                )
                        )
                )
        )
                .filter { it.children.isNotEmpty() }
    }
}
