/*
 * Shows the user's future recurring payments in a list, with a horizontal action menu for
 * filtering by payment type, adding an expense and cancelling scheduled payments. Data is fetched
 * into the shared view model on every resume. The observer set up at view creation pushes each
 * result into the list adapter, rebuilds the filter dialog's type options and picks which menu
 * actions to show. The adapter is looked up through the recycler view, so lookups return null once
 * the view is destroyed. Cancel mode narrows the list to scheduled items, and a finished
 * cancellation leaves that mode and reloads.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import billpay.BillPayAction
import billpay.BillPayListAdapter
import billpay.BillPayStatus
import billpay.SetFiltersAction
import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.model.payment.RecurringClaimType
import com.wage_parity.fismobile.R
import app.databinding.HorizontalMenuBinding as FragmentBillPayListBinding
import app.viewutil.showMultiChoiceDialog
import app.filter.CheckableFilterItem
import app.filter.FilterDialogFragment
import app.filter.FilterGroup
import app.filter.FilterItem
import app.core.logError
import app.view.menu.HorizontalMenuItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.core.SpacingItemDecoration2
import app.core.navigateIfNotCurrent
import app.core.navigate
import app.core.requireBaseActivity
import app.core.setVisibleOrGone
import app.ui.profile.BillPayViewModel

class BillPayListFragment : Fragment() {

    val viewModel: BillPayViewModel by sharedViewModel()
    private var binding: FragmentBillPayListBinding? = null

    private var filterDialog: FilterDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentBillPayListBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Refetches each time the fragment resumes, so coming back from the details or claims screen
     * shows current data.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            recurringPayments.load(viewModelScope) { fetchRecurringPayments() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.recurringPayments.observe(viewLifecycleOwner,
            { recurringPayments ->
                with(recurringPayments ?: listOf()) {
                    val adapter = findBillPayAdapter()
                    adapter?.also {
                        // The dialog's groups are replaced on every result, so the type options
                        // always match the loaded list; the status group built at creation holds
                        // no items until then.
                        filterDialog?.setItems(listOf(FilterGroup(R.string.filter_dialog_payment_type,
                            buildFilterOptions(this))))
                        it.setItems(this)
                        // If cancel mode is on but no scheduled items remain visible, cancel mode
                        // is switched off rather than showing an empty list.
                        if (it.itemCount == 0 && it.scheduledOnly) {
                            it.setScheduledOnly(false)
                        }
                    }

                    // Filter appears only when at least one filterable type exists, add-expense
                    // always appears, and cancel appears only if some item is SCHEDULED.
                    val actions = listOfNotNull(
                        if (buildFilterOptions(this).isEmpty()) null else BillPayAction.FILTER_ACTIVITY,
                        BillPayAction.ADD_EXPENSE
                    ).toMutableList()
                    if (any { it.viewBillPayItemStatus == BillPayStatus.SCHEDULED }) {
                        actions.add(BillPayAction.CANCEL_BILL_PAY)
                    }
                    binding?.horizontalMenu?.setMenuItems(actions.map {
                        HorizontalMenuItem(it.titleRes, it.iconRes, it)
                    }, true)
                }
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            {
                requireBaseActivity().handleApiError(it)
                logError("Error loading bill pays: $it")
            }
        )

        // After a cancellation, cancel mode and its container are closed and the list is reloaded;
        // the hide-loading callback of the list load closes the dialog shown here.
        viewModel.cancelBillPay.observe(viewLifecycleOwner, {
            findBillPayAdapter()?.scheduledOnly = false
            binding?.menuContainer?.setVisibleOrGone(false)
            with(viewModel) {
                recurringPayments.load(viewModelScope) { fetchRecurringPayments() }
            }
        },
            requireBaseActivity()::showLoadingDialog, onError = {
            requireBaseActivity().hideLoadingDialog()
            requireBaseActivity().handleApiError(it)
            logError("Error loading bill pays: $it")
        })

        // Every selection first hides the container; only cancel mode shows it again.
        binding?.horizontalMenu?.onItemSelectedListener = {
            binding?.menuContainer?.setVisibleOrGone(false)
            when (it.tag) {
                BillPayAction.FILTER_ACTIVITY -> {
                    findBillPayAdapter()?.scheduledOnly = false
                    filterDialog?.show(parentFragmentManager)
                }
                BillPayAction.ADD_EXPENSE -> {
                    navigateIfNotCurrent(R.id.claims_portal)
                }
                BillPayAction.CANCEL_BILL_PAY -> {
                    val adapter = findBillPayAdapter()
                    adapter?.setScheduledOnly(true)
                    binding?.menuContainer?.setVisibleOrGone(true)
                }
            }
        }

        binding?.horizontalMenu?.onItemDeselectedListener = {
            binding?.menuContainer?.setVisibleOrGone(false)
            if (it.tag == BillPayAction.CANCEL_BILL_PAY) {
                findBillPayAdapter()?.setScheduledOnly(false)
            }
        }

        // The tapped payment is stored on the shared view model before navigating to the details
        // screen.
        val billPayListAdapter = BillPayListAdapter({
            viewModel.selectedPayment = it
            navigate(R.id.bill_pay_list_item_details)
        }).apply {
            // Asks for a no/yes confirmation and hands the choice and the payment to
            // BillPayListPaymentHandler.
            paymentCallback = {
                this@BillPayListFragment.showMultiChoiceDialog(
                    R.string.bill_pay_cancel_confirm_description,
                    R.string.bill_pay_cancel_confirm_title,
                    intArrayOf(R.string.no, R.string.yes),
                    callback = BillPayListPaymentHandler(this@BillPayListFragment, it))
            }
        }

        val recycler = binding?.menuRecycler
        recycler?.adapter = billPayListAdapter
        val margin = resources.getDimension(R.dimen.margin).toInt()
        val sideMargin = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        recycler?.addItemDecoration(SpacingItemDecoration2(margin, sideMargin, 0, sideMargin))

        // Only groups with an active child are applied, then the list scrolls to the top and the
        // menu adapter is reset.
        filterDialog = FilterDialogFragment(
            listOf(
                FilterGroup(R.string.filter_dialog_status, emptyList())
            )
        ) { filters ->
            findBillPayAdapter()?.let { adapter ->
                adapter.updateItems(SetFiltersAction(adapter, filters.filter { it.hasActiveChildren() }))
            }
            binding?.menuRecycler?.scrollToPosition(DEFAULT_INDEX)
            binding?.horizontalMenu?.resetAdapter()
        }
    }

    // One pre-checked filter option per distinct payment type, NONE excluded
    private fun buildFilterOptions(items: List<FutureRecurringPayment>): List<FilterItem> {
        // HashSet.add returns false for a type already seen, so only the first item of each type
        // is kept; for types [A, B, A, null, NONE] this leaves A, B, null, NONE.
        val filteredItems = hashSetOf<RecurringClaimType?>().let { encounteredTypes ->
            items.filter { encounteredTypes.add(it.type) }
        }
        // Nulls and NONE are dropped and the rest sorted, so that example yields [A, B].
        val types = (filteredItems.mapNotNull { it.type } - RecurringClaimType.NONE).sorted()
        return types.map {
            // stringRes!! throws if a type has no string resource; every option starts checked.
            CheckableFilterItem(getString(it.stringRes!!), RecurringTypeFilterPredicate(it)).also { it.value = true }
        }
    }

    /**
     * Clearing the binding and dialog drops view references, so later adapter lookups return null.
     */
    override fun onDestroyView() {
        filterDialog = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Returns null when the binding is cleared or the recycler holds some other adapter.
         */
        private fun BillPayListFragment.findBillPayAdapter(): BillPayListAdapter? {
            return binding?.menuRecycler?.adapter as? BillPayListAdapter
        }
    }
}
