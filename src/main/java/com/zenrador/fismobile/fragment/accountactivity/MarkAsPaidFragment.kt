/*
 * Asks the user to confirm marking the account activity items from navigation arguments as paid,
 * using a yes/no grid. Yes runs MarkClaimAsPaidCoroutine with the current user through the
 * TransactionsViewModel's loading helper, and no goes straight back. The loading observer then
 * either clears the shared approval list and selection and goes back, or shows an error dialog. It
 * also shows and hides the activity's loading dialog and reports API errors.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import accountactivity2.MarkAsPaidFragmentArgs
import com.zenrador.fismobile.view.GridSelectableView
import com.wage_parity.fismobile.R
import logging.Logger2
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import app.databinding.MarkAsPaidGridBinding
import dialog.AlertDialogFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.core.UiUtils
import app.accountactivity.AccountActivityNonActionLoader
import app.accountactivity.MarkClaimAsPaidCoroutine
import app.accountactivity.TransactionsViewModel

class MarkAsPaidFragment : Fragment() {

    private val itemsViewModel by navArgs<MarkAsPaidFragmentArgs>()

    /**
     * Scoped to this fragment, unlike the approval loader below, which is shared through the
     * graph's back stack entry.
     */
    private val markAsPaidViewModel: TransactionsViewModel by lazy {
        this.getViewModel(TransactionsViewModel::class, null, null)
    }
    /**
     * Shared with other screens on the same graph entry, so the reset after a successful mark
     * reaches them when the user returns.
     */
    private val approvalViewModel: AccountActivityNonActionLoader by lazy {
        this.getSharedViewModel(AccountActivityNonActionLoader::class, null, {
            NavHostFragment.findNavController(this).getBackStackEntry(R.id.account_activity_graph)
        }, null)
    }

    private var binding: MarkAsPaidGridBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return MarkAsPaidGridBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //set yes and no
        binding?.selectableGrid?.setElements(listOf(
                GridSelectableView.SelectableValue(getString(R.string.mark_as_paid_confirm_yes), true),
                GridSelectableView.SelectableValue(getString(R.string.mark_as_paid_confirm_no), false)
        ))

        binding?.selectableGrid?.setOnItemSelectedListener {
            // Each element's additionalInfo holds the Boolean given above; only the yes element's
            // true runs the mark, and anything else goes back.
            if(it.additionalInfo == true) {
                val viewModel = markAsPaidViewModel
                val items = itemsViewModel.accountActivityItems
                //mark the items as paid
                viewModel.loading.loadInScopeWithUser(viewModel.viewModelScope) { user, _ -> MarkClaimAsPaidCoroutine(items, viewModel)(user) }
            } else {
                //go back
                UiUtils.requireBaseActivity(this).onBackPressed()
            }
        }

        //observe loading state
        markAsPaidViewModel.loading.observe(viewLifecycleOwner, {
            // Only a result of true counts as success; any other value shows the error dialog
            // instead of going back.
            if (it == true) {
                //reset the approval list
                approvalViewModel.activityLoader.data.value = emptyList()
                //reset the manager action to nothing
                approvalViewModel.filterState.value?.let { action ->
                    action.selection = null
                    // Notifies the bindings observing the filter state that the selection was
                    // cleared.
                    action.notifyPropertyChanged(4)
                }
                //go back
                UiUtils.requireBaseActivity(this).onBackPressed()
            } else {
                //show dialog
                UiUtils.requireBaseActivity(this).showDialog(AlertDialogFragment.create(
                        getString(R.string.mark_as_paid_error_title),
                        getString(R.string.mark_as_paid_error_message),
                        arrayOf(getString(R.string.ok)),
                        onActionSelected = MarkAsPaidBackHandler(this)
                ))
            }
        }, UiUtils.requireBaseActivity(this)::showLoadingDialog, UiUtils.requireBaseActivity(this)::hideLoadingDialog) {
            // Besides the activity's API error handling, the error is logged with this fragment as
            // the source.
            UiUtils.requireBaseActivity(this).handleApiError(it)
            Logger2.log(this, "Error mark as paid: $it")
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

}
