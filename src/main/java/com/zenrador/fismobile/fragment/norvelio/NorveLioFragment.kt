/*
 * Shows the user's account activity as a list of claims grouped under date headers, above a banner
 * that prompts them to link or update a bank account. The activity view model is scoped to the
 * online_repayment_graph back stack entry, so fragments in that graph share one instance. The
 * other two view models come from sharedViewModel without a scope argument. onCreateView inflates
 * and keeps the binding; onViewCreated sets up the list, the click handlers and three observers,
 * then starts the activity load and the balance check. Views are reached only through the nullable
 * binding, which onDestroyView clears.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.NavHostFragment
import app.accountactivity.AccountActivityNonActionLoader as AccountActivityViewModel
import accountactivity2.AccountActivityDetailsFragmentArgs
import accountactivity.AccountActivityAdapter
import accountactivity.ActivityDiffCallback
import accountactivity.ActivityListItem
import app.analytics.AnalyticsEvents
import app.analytics.TransactionEvent
import com.zenrador.fismobile.api.user.AccessRight
import com.wage_parity.fismobile.R
import app.core.DateFormatter
import app.core.SpacingItemDecoration2
import app.core.navigateIfNotCurrent
import app.core.navigateTo
import app.core.requireBaseActivity
import app.core.requireBaseActivityFromView
import app.core.setGone
import app.core.setHtmlText
import app.core.setVisible
import app.databinding.ListScreenBinding
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ProfileViewModel
import app.norvelio.coroutines.BankAccountViewModel as OnlineRepaymentViewModel

class NorveLioFragment : Fragment() {
    /**
     * The owner is looked up when this property is first read, so the online_repayment_graph entry
     * must be on the back stack by then or getBackStackEntry throws IllegalArgumentException.
     */
    private val accountActivityViewModel: AccountActivityViewModel by sharedViewModel(
        from = { NavHostFragment.findNavController(this).getBackStackEntry(R.id.online_repayment_graph) }
    )

    private val norveLioViewModel: OnlineRepaymentViewModel by sharedViewModel()

    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Non-null only from onCreateView until onDestroyView, so every callback uses safe calls and
     * does nothing once the view is gone.
     */
    private var binding: ListScreenBinding? = null
    /**
     * The layout reads this view model under the variable name listModel.
     */
    val viewModel get() = norveLioViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = ListScreenBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions read from the view model.
        fragmentBinding.listModel = viewModel
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.apply recycler@{
            val screenDefaultSpacing = resources.getDimension(R.dimen.margin).toInt()
            val sideSpacing = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
            val itemDecoration = SpacingItemDecoration2(screenDefaultSpacing, sideSpacing, 0, sideSpacing)

            addItemDecoration(itemDecoration)

            val adapter = AccountActivityAdapter(requireContext()).apply {
                // A tap first records an analytics event with the claim's id, total and status,
                // then opens the details graph with the tapped item passed as its argument.
                onItemClick = { accountActivity ->
                    this@recycler.requireBaseActivityFromView().navigationState
                        .trackTransaction(
                            AnalyticsEvents.claimDetailsOpened, TransactionEvent(
                                accountActivity.claimId,
                                accountActivity.amounts.total,
                                accountActivity.statusDescription,
                            )
                        )
                    this@NorveLioFragment.navigateIfNotCurrent(
                        R.id.account_activity_details_graph,
                        AccountActivityDetailsFragmentArgs(accountActivity).toBundle()
                    )
                }
            }
            // The this qualifier is needed because a local val named adapter shadows the
            // RecyclerView property.
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }

        binding?.divider?.let { divider ->
            val dividerDrawable = divider.background as GradientDrawable
            // The cast assumes the divider's background is a GradientDrawable; any other drawable
            // throws ClassCastException here.
            val dividerColor = ContextCompat.getColor(view.context, R.color.error_red)
            dividerDrawable.setColor(dividerColor)
        }

        // Opens the link-bank-account destination with the arguments from the generated action.
        binding?.actionButton?.setOnClickListener {
            navigateTo(
                R.id.link_bank_account, NorveLioFragmentNavDirections
                    .actionLinkBankAccount().arguments
            )
        }
        binding?.contentContainer?.setOnClickListener {
            // Acts only when the latest profile says the user qualifies; a null profile or a false
            // flag leaves the tap with no effect.
            if (profileViewModel.profileUserState.data.value?.isUserQualifiedForEnrollment == true) {
                // selectedAmount is set to null, so the amount screen opens with no amount chosen.
                val args = BankAccountTransactionInfo().also { it.selectedAmount = null }.arguments
                navigateTo(R.id.transaction_amount, args)
            }
        }

        profileViewModel.profileUserState.observe(
            viewLifecycleOwner,
            onData = { profileUser ->
                if (profileUser != null) {
                    // True only when the participant has the UpdateDirectDepositInfo right and the
                    // profile requires validation.
                    val canUpdateDirectDeposit =
                        profileViewModel.participant.hasAccessRight(AccessRight.UpdateDirectDepositInfo) && profileUser.isValidationRequired()
                    // With a blank account number the bank warning is shown; with a number present
                    // and canUpdateDirectDeposit true, the valid warning is shown. Either way the
                    // banner appears and the action button is disabled. Nothing in this file
                    // enables the button again or hides the banner.
                    if (profileUser.bankAccountNumber.isNullOrBlank() || canUpdateDirectDeposit) {
                        when (profileUser.bankAccountNumber.isNullOrBlank()) {
                            true -> binding?.subtitleText?.text = getString(R.string.online_repayment_bank_warning)
                            else -> binding?.subtitleText?.text = getString(R.string.online_repayment_valid_warning)
                        }
                        binding?.contentContainer?.let { it.setVisible() }
                        binding?.actionButton?.isEnabled = false
                    }
                }
            },
            onError = {
                requireBaseActivity().handleApiError(it)
                Logger2.logError(this@NorveLioFragment, "Error during loading profile: $it")
            }
        )

        // avoid over payment message
        viewModel.avoidOverpaymentText.observe(
            viewLifecycleOwner,
            onData = { message -> binding?.emptyText?.let { it.setHtmlText(message) } },
            onError = {
                Logger2.logError(
                    this@NorveLioFragment, "Error loading avoid overpayment text: $it"
                )
            }
        )

        // Shows the transactions grouped into sections by service start date
        accountActivityViewModel.activityLoader.observe(
            viewLifecycleOwner,
            onData = { transactions ->
                val recyclerView = binding?.recyclerView ?: return@observe
                (recyclerView.adapter as? AccountActivityAdapter)?.also { recyclerAdapter ->
                    val newActivity = transactions.orEmpty()
                    // A snapshot of the rows still shown, so DiffUtil can compare it with the list
                    // built below.
                    val oldList = recyclerAdapter.rows.toList()
                    recyclerAdapter.activityItems = newActivity

                    // groupBy keeps the order in which dates first appear, and keeps claim order
                    // within each date. Claims with no serviceStartDate share a null key, so their
                    // header has null text. For example, A(Jan 5), C(no date), B(Jan 5) become
                    // [header Jan 5, A, B, header null, C].
                    val sectionsAndRows = newActivity.groupBy { claim ->
                        claim.serviceStartDate?.let { DateFormatter.INSTANCE.formatUtcDate(it) }
                    }
                        .flatMap { (date, rows) ->
                            val dateSection = listOf(
                                ActivityListItem(date, R.style.Text_AccountActivitySection, null, 4)
                            )
                            // Header items carry a text style and no claim; claim items carry the
                            // claim, no text and style 0.
                            val claimItems = rows.map { activityListItem ->
                                ActivityListItem(null, 0, activityListItem, 3)
                            }
                            dateSection + claimItems
                        }

                    val newList = sectionsAndRows.toList()
                    recyclerAdapter.rows = newList
                    // rows must already hold the new list before dispatch, because the adapter
                    // reads rows while it applies the insert, remove and change calls.
                    DiffUtil.calculateDiff(ActivityDiffCallback(oldList, newList)).dispatchUpdatesTo(recyclerAdapter)
                }
                recyclerView.setVisible()
            },
            onLoaded = {
                requireBaseActivity().hideLoadingDialog()
            },
            onLoading = {
                requireBaseActivity().showLoadingDialog()
                binding?.recyclerView?.setGone()
            },
            onError = {
                requireBaseActivity().handleApiError(it)
                Logger2.logError(
                    this@NorveLioFragment,
                    "Error loading transactions: $it"
                )
            }
        )
        // Runs on every onViewCreated, so the activity reloads each time the view is recreated.
        // The observers are attached before this call.
        accountActivityViewModel.loadActivity(true)

        // Like the activity load, runs again on every view recreation.
        viewModel.checkBalance()
    }

    override fun onDestroyView() {
        // Cleared before super so that nothing touches the views while they are being destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
