/*
 * Shows an account's activity list with a horizontal action menu, a filter dialog and receipt
 * upload, on top of a view model that subclasses supply. Loads from the activity view model and
 * the shared permissions view model both feed refreshMenu, which rebuilds the menu entries from
 * permissions and the loaded items. Choosing a menu action goes through selectAction, which
 * switches the adapter's selection mode, the button's visibility, the bottom bar and the filter
 * state's selection together. Receipt upload stores the chosen item in the fragment arguments
 * before opening the picker dialog, and the launcher callbacks read it back from there.
 */
package accountactivity2

import accountactivity2.AccountActivityAction.*
import account.AccountsListViewModel
import app.analytics.AnalyticsEvents
import app.analytics.ConditionListParams
import app.analytics.TransactionEvent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.clicks.FragmentObserver
import base.PickImagesContract
import base.TakePictureContract
import app.account.lookup.AccountActivityFragmentArgs
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.wage_parity.fismobile.R
import app.databinding.HomeMenuBinding
import app.filter.FilterDialogFragment
import app.filter.FilterItem
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import account.view.DispatchClickListener
import app.core.logError
import logging.Logger2
import app.view.menu.HorizontalMenuItem
import app.receipt.ReceiptViewModel
import app.core.SpacingItemDecoration2
import app.core.navigateIfNotCurrent
import app.core.UiUtils.registerActivityResult
import app.core.requireBaseActivity
import app.core.requireBaseActivityFromView
import app.core.requireMainActivity
import app.accountactivity.BaseAccountActivityViewModel

abstract class AccountActivityFragment : Fragment() {

    /**
     * Supplies the activity loader, the filters and the filter state that this fragment observes
     * and updates.
     */
    abstract val activityViewModel: BaseAccountActivityViewModel

    /**
     * When true, the historical activity entry is never added to the menu.
     */
    abstract val isReadOnly: Boolean

    /**
     * Arguments key for the item waiting for a receipt, written by the ADD_RECEIPT handler and
     * read by both launcher callbacks.
     */
    private val itemKey = "itemToUploadKey"

    /**
     * Scoped to the host activity through the owner lambda, so the view model outlives this
     * fragment's view.
     */
    private val receiptViewModel: ReceiptViewModel by lazy {
        getSharedViewModel(ReceiptViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val permissions: AccountsListViewModel by lazy {
        getSharedViewModel(AccountsListViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through
     * safe calls.
     */
    var binding: HomeMenuBinding? = null

    var filterAdapter: FilterDialogFragment? = null

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the fragment is started; a null result shows an error instead of uploading.
     */
    private val photoLauncher = registerActivityResult(TakePictureContract(this), this) {
        if (it == null) {
            val message = getString(R.string.receipt_dialog_error)
            requireBaseActivity().showErrorText(message)
        } else {
            // requireArguments throws if no arguments are set, and the cast yields null if the
            // stored value is not an AccountActivityItem, in which case nothing is uploaded.
            val item = requireArguments().getParcelable<Parcelable>(itemKey) as? AccountActivityItem
            if (item != null) receiptViewModel.uploadReceipt(item, it)
        }
    }

    /**
     * Both a missing result and a result without data are treated as a failed pick.
     */
    private val filePickerLauncher = registerActivityResult(PickImagesContract(), this) {
        val data = it?.data
        if (data == null) {
            val message = getString(R.string.receipt_dialog_error)
            requireBaseActivity().showErrorText(message)
        } else {
            val item = requireArguments().getParcelable<Parcelable>(itemKey) as? AccountActivityItem
            if (item != null) receiptViewModel.uploadReceipt(item, data)
        }
    }

    /**
     * Null before the adapter is attached in onViewCreated and after the binding is cleared.
     */
    val activityAdapter get() = binding?.recyclerView?.adapter as? AccountActivityAdapter

    /**
     * Only MARK_AS_PAID turns selection mode on; any other action, including null, turns it off.
     * Either way the selection is cleared and the adapter is redrawn. The button and the bottom
     * bar are swapped so that exactly one of them is visible.
     */
    private fun selectAction(action: AccountActivityAction?) {
        if (action != MARK_AS_PAID) {
            activityAdapter?.let {
                it.selectionMode = false
                it.selectedItems.clear()
                it.notifyDataSetChanged()
            }
            binding?.retryButton?.visibility = View.GONE
            requireMainActivity().setBottomBarVisible(true)
        } else {
            activityAdapter?.let {
                it.selectionMode = true
                it.selectedItems.clear()
                it.notifyDataSetChanged()
            }
            binding?.retryButton?.visibility = View.VISIBLE
            requireMainActivity().setBottomBarVisible(false)
        }
        // If the filter state has no value yet, the chosen action is not recorded.
        activityViewModel.filterState.value?.apply {
            selection = action
            notifyPropertyChanged(4)
        }
    }

    /**
     * FILTER_ACTIVITY always comes first, and the others follow in a fixed order. For example, a
     * user who can pay bills and has one item with markAsPaidAvailable, not read-only and without
     * a reassociation account, gets FILTER_ACTIVITY, SCHEDULED_PAYMENTS, ADD_EXPENSE,
     * MARK_AS_PAID.
     */
    private fun refreshMenu() {
        val list = arrayListOf(FILTER_ACTIVITY)
        if (permissions.canPayBills || permissions.canScheduleClaims) list += SCHEDULED_PAYMENTS
        if (permissions.canSubmitClaims || permissions.canPayBills) list += ADD_EXPENSE
        // Before any data loads the list is empty, so ADD_RECEIPT and MARK_AS_PAID are left out.
        val data = activityViewModel.activityLoader.getData() ?: emptyList()
        if (data.any { it.attachReceiptAvailable }) list += ADD_RECEIPT
        if (data.any { it.markAsPaidAvailable }) list += MARK_AS_PAID
        if (!isReadOnly && permissions.hasReassociationAccount) list += HISTORICAL_ACTIVITY

        binding?.menuView?.apply {
            // Items are replaced only when the actions differ. An identical list keeps the
            // current items.
            if (list != getMenuItems().map { it.tag }) {
                setMenuItems(list.map { HorizontalMenuItem(it.titleRes, it.iconRes, it) }, true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return HomeMenuBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Removes the selection observer, which refers to this fragment's binding, before the view
        // goes away.
        activityAdapter?.selectedItems?.deleteObservers()
        filterAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The bottom bar stays hidden on return only while mark-as-paid selection is active. A
        // missing filter state counts as not selecting, so the bar shows.
        requireMainActivity().setBottomBarVisible(activityViewModel.filterState.value?.selection != MARK_AS_PAID)
        // Reloads the activity on every resume.
        activityViewModel.loadActivity(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.menuView?.onItemSelectedListener = { item ->
            when (item.tag) {
                FILTER_ACTIVITY -> {
                    view.requireBaseActivityFromView().navigationState.trackEvent(AnalyticsEvents.accountActivityFilterOpened)
                    // filterAdapter is assigned later in this method, so it is set by the time a
                    // click can arrive.
                    filterAdapter?.show(parentFragmentManager)
                }
                PAY_CLAIM -> selectAction(PAY_CLAIM)
                SCHEDULED_PAYMENTS -> {
                    requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.scheduledPaymentsOpened)
                    navigateIfNotCurrent(R.id.bill_pay_list)
                }
                ADD_EXPENSE -> {
                    requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.expensePortalOpened)
                    navigateIfNotCurrent(R.id.claims_portal)
                }
                ADD_RECEIPT -> {
                    requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.addReceiptOpened)
                    selectAction(ADD_RECEIPT)
                }
                HISTORICAL_ACTIVITY -> {
                    requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.historicalAccountOpened)
                    navigateIfNotCurrent(R.id.historical_account_activity_fragment)
                }
                MARK_AS_PAID -> {
                    requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.markAsPaidOpened)
                    selectAction(MARK_AS_PAID)
                }
            }
        }
        binding?.menuView?.onItemDeselectedListener = { item ->
            when (item.tag) {
                // Deselecting one of the modal actions leaves its mode. Other entries navigate
                // away and need no reset.
                ADD_RECEIPT, MARK_AS_PAID, PAY_CLAIM -> selectAction(null)
            }
        }
        binding?.menuView?.onMenuExpanded = { requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.accountActivityMenuExpanded) }
        binding?.menuView?.onMenuCollapsed = { requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.accountActivityMenuCollapsed) }


        val activity = requireContext()
        // The same permissions that add ADD_EXPENSE to the menu decide whether the adapter allows
        // selection.
        val selectionMode = permissions.canSubmitClaims || permissions.canPayBills
        val accountActivityAdapter = AccountActivityAdapter(activity, selectionMode)

        accountActivityAdapter.onItemClick = {
            requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.claimDetailsOpened, TransactionEvent(it.claimId, it.amounts.total, it.statusDescription))
            val args = AccountActivityDetailsFragmentArgs(it)
            navigateIfNotCurrent(R.id.account_activity_details_graph, args.toBundle())
        }

        accountActivityAdapter.onActionSelected = { action, item ->
            when (action) {
                PAY_CLAIM -> {
                    requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.expensePortalOpened)
                    val args = AccountActivityFragmentArgs(item)
                    navigateIfNotCurrent(R.id.claims_portal, args.toBundle())
                }
                ADD_RECEIPT -> {
                    // The item is kept in the arguments so the result callbacks can pick it up
                    arguments = bundleOf(itemKey to item)
                    receiptViewModel.createFragment(photoLauncher, filePickerLauncher)
                        .show(childFragmentManager, "ReceiptDialog")
                }
                else -> Logger2.logWarning(this, "Unhandled event $action")
            }
        }

        binding?.retryButton?.setOnClickListener(DispatchClickListener(this, accountActivityAdapter, 2))

        // Sets the initial enabled state, and the observer below keeps it in step with later
        // selection changes.
        binding?.retryButton?.isEnabled = accountActivityAdapter.selectedItems.isNotEmpty()

        accountActivityAdapter.selectedItems.addObserver { _, _ ->
            binding?.retryButton?.isEnabled = activityAdapter?.selectedItems?.isNotEmpty() == true
        }

        // Runs before the adapter is attached, so the adapter branch is skipped. It still hides
        // the button, shows the bottom bar and resets the recorded selection.
        selectAction(null)

        binding?.recyclerView?.adapter = accountActivityAdapter

        val verticalMargin = resources.getDimension(R.dimen.margin).toInt()
        val itemSideMargin = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        val decoration = SpacingItemDecoration2(verticalMargin, itemSideMargin, 0, itemSideMargin)
        binding?.recyclerView?.addItemDecoration(decoration)

        val filters = activityViewModel.filters
        // Applies the chosen filters, resets the menu and logs an analytics event.
        val adapter = FilterDialogFragment(filters) {
            activityViewModel.applyFilters(it)
            binding?.menuView?.resetAdapter()
            // Keeps only groups with active children and maps each group title to the labels of
            // its active children. For example, a group titled "Status" with active "Paid" and
            // "Pending" gives "Status" to ["Paid", "Pending"].
            val conditions = it.filter { it.hasActiveChildren() }.associate { getString(it.titleRes) to it.activeChildren.map(FilterItem::label) }
            requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.accountActivityFiltered, ConditionListParams(conditions, null, null, 6))
        }

        filterAdapter = adapter

        // Each successful load rebuilds the adapter items, treating null as empty, and refreshes
        // the menu, because the receipt and mark-as-paid entries depend on the loaded items.
        activityViewModel.activityLoader.observe(
            viewLifecycleOwner,
            { items ->
                activityAdapter?.let { it.rebuildItems(SetItemsLambda(it, items.orEmpty())) }
                refreshMenu()
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            {
                requireBaseActivity().handleApiError(it)
                logError("Error loading claims: $it")
            }
        )

        // After a successful upload the list is reloaded, the menu is reset and the receipt mode
        // is left.
        receiptViewModel.uploadFlow.observe(
            viewLifecycleOwner,
            {
                activityViewModel.loadActivity(false)
                binding?.menuView?.resetAdapter()
                selectAction(null)
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            {
                requireBaseActivity().handleApiError(it)
                logError("Error uploading receipt: $it")
            }
        )

        // Any change to the accounts can change the permission flags, so the menu is rebuilt.
        permissions.accounts.observe(viewLifecycleOwner, {
            refreshMenu()
        })

        activityViewModel.filterState.observe(viewLifecycleOwner, FragmentObserver(this, 2))
    }

    override fun onPause() {
        // Restores the bottom bar when leaving, so other screens are not left without it after
        // mark-as-paid mode.
        requireMainActivity().setBottomBarVisible(true)
        super.onPause()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
