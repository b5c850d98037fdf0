/*
 * Runs a contribution-entry screen. It inflates a data-bound layout backed by a
 * ContributionsViewModel that is scoped to the make_contribution_graph back stack entry, and wires
 * the views to that model's makeContribution state. Property-change callbacks on the selected
 * account and on the withdrawal account list are added in onViewCreated and removed in
 * onDestroyView, so an account change reloads contribution event dates and resets the withdrawal
 * account. Two observed requests then fill the form: event dates decide whether a prior-year
 * contribution is possible and seed a default date, and the accounts list preselects an account,
 * year and amount. onResume redraws the summary year.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import account.AccountsListViewModel
import com.zenrador.fismobile.api.PendingContributionYearEnumeration
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.opportunity.MaxOutAccountInfo
import com.wage_parity.fismobile.R
import app.contribution.coroutines.ContributionsViewModel
import app.contribution.coroutines.loadContributionEventDates
import app.core.DateFormatter
import app.core.focusSelectAll
import app.core.requireBaseActivity
import app.databinding.ContributionEntryBinding
import logging.Logger2
import app.click3.MakeContributionArgs
import app.click3.RadioGroupListener
import app.ui.clicks.ViewClickListener
import ui.click.DispatchingClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Year

class MakeContributionFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through safe calls, so
     * callbacks or observers firing without a view do nothing to the layout.
     */
    var binding: ContributionEntryBinding? = null
    private val navArgs by navArgs<MakeContributionArgs>()
    /**
     * Resolved from the graph's back stack entry, so any fragment in that graph that asks the same
     * way, such as the date screen opened from dateRow, gets this same instance and its state.
     */
    val contributionViewModel by sharedViewModel<ContributionsViewModel>(
        from = { findNavController().getBackStackEntry(R.id.make_contribution_graph) },
    )
    private val accountViewModel by sharedViewModel<AccountsListViewModel>()

    /**
     * On an account change, reloads event dates for the new account's productPartnerId (null when
     * the account was cleared). It resets the withdrawal account to the last entry of the current
     * list, or to null when the list is null or empty.
     */
    private val accountChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            contributionViewModel.run {
                val account = makeContribution.account.get()
                val productPartnerId = account?.productPartnerId
                contributionEvent.load(viewModelScope) { loadContributionEventDates(productPartnerId) }
                makeContribution.withdrawalAccount.set(
                    makeContribution.withdrawalAccountList.get()?.lastOrNull(),
                )
            }
        }
    }
    private val withdrawalListChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = updateWithdrawalAccount()
    }

    /**
     * Does nothing until an account is chosen. With more than one withdrawal option, the account
     * row opens a dialog seeded with the list and selection captured here, and the dialog writes
     * the choice back into makeContribution. Otherwise, an account with exactly one external bank
     * account gets it selected directly. In any other case neither the selection nor the row
     * listener is touched.
     */
    private fun updateWithdrawalAccount() {
        val account = contributionViewModel.makeContribution.account.get() ?: return
        val withdrawalAccountList = contributionViewModel.makeContribution.withdrawalAccountList.get() ?: emptyList()
        val selectedAccount = contributionViewModel.makeContribution.withdrawalAccount.get()
        when {
            withdrawalAccountList.size > 1 ->
                binding?.accountRow?.setOnClickListener {
                    ChooseFinancialAccountDialog.newInstance(
                        withdrawalAccountList,
                        selectedAccount,
                        ChooseFinancialAccountDialog.WithdrawalAccountSelectionCallback(
                            contributionViewModel.makeContribution,
                        ),
                    ).show(childFragmentManager, null)
                }
            account.externalBankAccounts.size == 1 ->
                contributionViewModel.makeContribution.withdrawalAccount.set(
                    account.externalBankAccounts.first(),
                )
        }
    }

    /**
     * CURRENT_YEAR shows the present year; any other contributionYear shows the year before it.
     */
    fun refreshSummary() {
        val now = Year.now()
        val dateToShow =
            if (contributionViewModel.makeContribution.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
                now
            } else {
                now.plusYears(-1L)
            }
        binding?.summaryView?.bindYear(dateToShow)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ContributionEntryBinding.inflate(inflater, container, false)
        .apply {
            // Gives the layout's binding expressions the shared model.
            viewModel = contributionViewModel
            binding = this
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observable fields live in the ViewModel and outlive this view, so each callback is
        // removed before it is added. A recreated view therefore never registers a callback twice.
        contributionViewModel.run {
            with(makeContribution.withdrawalAccountList) {
                removeOnPropertyChangedCallback(withdrawalListChangedCallback)
                addOnPropertyChangedCallback(withdrawalListChangedCallback)
            }
            with(makeContribution.account) {
                removeOnPropertyChangedCallback(accountChangedCallback)
                addOnPropertyChangedCallback(accountChangedCallback)
            }
            binding?.amountInput?.let { makeContribution.contributionAmount.focusSelectAll(it) }
            // A navigation-supplied account locks selection. The callbacks are registered above
            // first, so this set can fire accountChangedCallback and load that account's event
            // dates.
            navArgs.account?.let {
                makeContribution.accountSelectionEnabled = false
                makeContribution.account.set(it)
            }
            // Called directly because withdrawalListChangedCallback only fires on a later change,
            // not for a list that is already present.
            updateWithdrawalAccount()

            binding?.summaryView?.account = makeContribution.account.get()
            // Maps each localized label to its enum value, so the radio group reads and writes
            // contributionYear values.
            binding?.paymentRadio?.setValue(mapOf(
                getString(PendingContributionYearEnumeration.PREVIOUS_YEAR.id) to
                    PendingContributionYearEnumeration.PREVIOUS_YEAR,
                getString(PendingContributionYearEnumeration.CURRENT_YEAR.id) to
                    PendingContributionYearEnumeration.CURRENT_YEAR,
            ))

            binding?.paymentRadio?.onCheckedChangeListener = RadioGroupListener(this@MakeContributionFragment, 0)
            binding?.dateRow?.setOnClickListener {
                findNavController().navigate(R.id.contribution_date_fragment)
            }
            binding?.continueButton?.setOnClickListener(ViewClickListener(this@MakeContributionFragment, 8))
            accountsLoaded = navArgs.fromOpportunity
            // The arguments are the success handler, loading show and hide hooks on the activity,
            // and an error handler.
            contributionEvent.observe(
                viewLifecycleOwner,
                {
                    // When the current time is outside the prior-year range, the year is forced to
                    // CURRENT_YEAR. A hint naming the latest prior contribution date is shown when
                    // that date and a context exist, and hidden otherwise. When the prior year is
                    // allowed, summaryText is left as it was.
                    val prevYearAllowed = contributionViewModel.isInPrevYearRange(
                        LocalDateTime.now(),
                    )
                    contributionViewModel.makeContribution.hasPriorYearContribution.set(
                        prevYearAllowed,
                    )
                    if (!prevYearAllowed) {
                        contributionViewModel.makeContribution.contributionYear =
                            PendingContributionYearEnumeration.CURRENT_YEAR
                        val latestPriorDate = contributionViewModel.dateBounds?.latestPriorContributionDate
                        val summaryText =
                            if (latestPriorDate != null && context != null) {
                                context?.getString(
                                    R.string.contributions_make_prev_year_not_supported_hint,
                                    DateFormatter.INSTANCE.formatOffsetDate(latestPriorDate),
                                )
                            } else {
                                null
                            }

                        binding?.summaryText?.text = summaryText
                        binding?.summaryText?.isVisible = summaryText != null
                    }
                    // Seeds the earliest allowed date only when none is set, so a date picked on
                    // the date screen survives this observer running again.
                    if (contributionViewModel.makeContribution.contributionDate.get() == null) {
                        contributionViewModel.makeContribution.contributionDate.set(
                            contributionViewModel.dateBounds?.earliestContributionDate?.toLocalDateTime()?.toLocalDate(),
                        )
                    }
                },
                requireBaseActivity()::showLoadingDialog,
                requireBaseActivity()::hideLoadingDialog,
                { error ->
                    contributionViewModel.makeContribution.hasPriorYearContribution.set(false)
                    // hasPriorYearContribution was set to false just above, so a failed load hides
                    // prior-year options.
                    requireBaseActivity().handleApiError(error)
                },
            )
        }
        val accountsRequest = accountViewModel.accounts
        accountsRequest.observe(
            viewLifecycleOwner,
            { accounts ->

                val makeContribution = contributionViewModel.makeContribution
                // When opened from a max-out opportunity, the account whose flexKey matches is
                // locked in if it is in the list. The year and amount are always applied, and any
                // isCurrentYear value other than true gives PREVIOUS_YEAR.
                val maxOutInfo: MaxOutAccountInfo? = navArgs.maxOutAccountInfo
                if (maxOutInfo != null) {
                    //preselect account if any
                    val maxedOutAccount = accounts?.find {
                        it.flexKey == maxOutInfo.flexAccountKey
                    }
                    maxedOutAccount?.let {
                        makeContribution.accountSelectionEnabled = false
                        makeContribution.account.set(maxedOutAccount)
                        binding?.summaryView?.account = maxedOutAccount
                    }

                    //preselect contribution year and amount
                    makeContribution.contributionYear = when (maxOutInfo.isCurrentYear) {
                        true -> PendingContributionYearEnumeration.CURRENT_YEAR
                        else -> PendingContributionYearEnumeration.PREVIOUS_YEAR
                    }
                    makeContribution.contributionAmount.valueObservable.set(maxOutInfo.amount)
                }

                // Runs only when no navigation account or max-out match has locked selection. The
                // HSA accounts with at least one active external bank account become the choices.
                // Exactly one choice is selected outright, while zero or several leave the type
                // row opening a chooser.
                if (makeContribution.accountSelectionEnabled) {
                    contributionViewModel.hsaAccounts = accounts?.filter {
                        it.isHSA && it.activeExternalBankAccounts.isNotEmpty()
                    } ?: emptyList()
                    if (contributionViewModel.hsaAccounts.size == 1) {
                        val account = contributionViewModel.hsaAccounts.first()
                        makeContribution.account.set(account)
                        binding?.summaryView?.account = account
                    } else {
                        binding?.typeRow?.setOnClickListener(DispatchingClickListener(this@MakeContributionFragment, makeContribution, 5))
                    }
                    if (contributionViewModel.makeContribution.account.get() == null) {
                        // With several choices and none selected, falls back to the last one; with
                        // an empty list this sets null.
                        contributionViewModel.makeContribution.account.set(contributionViewModel.hsaAccounts.lastOrNull()) // default to last or only account
                    }
                }
            },
            onError = { error ->
                requireBaseActivity().handleApiError(error)
                Logger2.error(this@MakeContributionFragment, "Error during loading accounts: $error")
            },
        )
    }

    /**
     * The ViewModel outlives the view, so the callbacks are detached here. Otherwise they would
     * keep reaching this fragment and calling updateWithdrawalAccount after its binding is gone.
     */
    override fun onDestroyView() {
        binding = null
        contributionViewModel.makeContribution.withdrawalAccountList.removeOnPropertyChangedCallback(withdrawalListChangedCallback)
        contributionViewModel.makeContribution.account.removeOnPropertyChangedCallback(accountChangedCallback)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a contributionYear changed while another screen was showing is
        // reflected in the summary.
        refreshSummary()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
