package com.zenrador.fismobile.fragment.transactions

import account.AccountsListViewModel
import account.LoadingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.UiUtils
import app.databinding.SearchResultsBinding2
import app.filter.FilterDialogFragment
import logging.Logger2
import app.navigation.NavigationObserver
import app.transaction.PharmacyItem
import app.transaction.TransactionViewModel
import app.transactions.SetAccountsAction
import app.transactions.TransactionAdapter
import app.transactions.TransactionDateComparator
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.transaction.Transaction
import com.wage_parity.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment to display a list of transaction history entries.
 */
class TransactionsFragment : Fragment() {

    /**
     * Null until onCreateView runs; every use goes through ?. so a call without a view does
     * nothing.
     */
    @JvmField var binding: SearchResultsBinding2? = null
    @JvmField var transactionsCollector: FilterDialogFragment? = null

    companion object {
        const val initialPosition: Int = 0
    }

    // The account passed in the fragment arguments.
    private val account by lazy {
        // Read lazily on first use; throws if the arguments have no Account under "ACCOUNT_KEY".
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    private val loadingViewModel: LoadingViewModel by sharedViewModel()

    // Scoped to this fragment and parametrized with the selected account.
    private val transactionsViewModel: TransactionViewModel by viewModel {
        // Reading account here is what first triggers the argument lookup above.
        parametersOf(account)
    }

    private val transactionDetailsViewModel: PharmacyItem by sharedViewModel()

    private val accountsViewModel: AccountsListViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SearchResultsBinding2.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is set before any observer is registered, so getTransactionAdapter() finds
        // it when data arrives.
        binding?.resultsList?.adapter = TransactionAdapter { transaction, account ->
            // Put the transaction in the shared view model to view it from the details fragment.
            transactionDetailsViewModel.transaction = transaction
            transactionDetailsViewModel.account = account
            // Navigate to transaction details page.
            UiUtils.navigateIfNotCurrent(
                this,
                R.id.transaction_details_fragment, null, true, 0
            )
        }

        binding?.resultsList?.layoutManager = LinearLayoutManager(context)

        // Apply the selected filter items to the view model.
        transactionsCollector = FilterDialogFragment(transactionsViewModel.getFilters()) { selected ->
            transactionsViewModel.applyFilters(selected)
            updateEmptyState()
        }

        // Let user toggle filter state on click of filter button.
        binding?.icon?.setOnClickListener {
            transactionsCollector?.show(parentFragmentManager)
        }

        // When the clear search button is clicked, clear the search input.
        binding?.clearIcon?.setOnClickListener {
            binding?.searchInput?.setText("")
        }

        binding?.searchInput?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Hide the soft keyboard.
                    UiUtils.requireBaseActivity(this).hideKeyboardFromFocus()
                    // true means we handled the event and we shouldn't propagate it further.
                    true
                }
                else -> false
            }
        }

        // Pass the loaded accounts on to the adapter.
        accountsViewModel.accounts.data.observe(viewLifecycleOwner) {
            // Null when the list has no TransactionAdapter, in which case the accounts are
            // dropped.
            getTransactionAdapter()?.let { adapter ->
                adapter.updateItems(SetAccountsAction(adapter, it ?: listOf()))
            }
        }

        // A null list is treated as empty; items are sorted by TransactionDateComparator before
        // display.
        val transactionsAdapter = { transactions: List<Transaction>? ->
            // Invoked when the list of transactions in TransactionsViewModel changes.
            getTransactionAdapter()?.setItems(
                (transactions ?: listOf()).sortedWith(TransactionDateComparator())
            )
            // If the list is empty, display a message saying that.
            updateEmptyState()
        }

        val startLoadingAction = StartLoadingAction(loadingViewModel)

        val finishLoadingAction = FinishLoadingAction(loadingViewModel)

        val errorAction = { ex: ApiException ->
            UiUtils.requireBaseActivity(this).handleApiError(ex)
            Logger2.logError(
                this,
                "Error loading transactions: $ex"
            )
        }

        // Loading starts and finishes through the shared LoadingViewModel; errors are shown and
        // logged.
        transactionsViewModel.transactions.observe(
            viewLifecycleOwner, transactionsAdapter, startLoadingAction, finishLoadingAction, errorAction
            )

        transactionsViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(this))

        // Request the transactions in the view model's scope.
        val viewModel = transactionsViewModel
        // Runs on every onViewCreated, so a recreated view requests the transactions again;
        // viewModelScope cancels the work when the view model is cleared.
        viewModel.transactions.load(viewModel.viewModelScope) {
            viewModel.fetchTransactions()
        }
    }

    private fun getTransactionAdapter(): TransactionAdapter? {
        return binding?.resultsList?.adapter as? TransactionAdapter
    }

    private fun updateEmptyState() {
        // If the adapter is missing, itemCount is null, isEmpty is false and the list stays
        // visible.
        val isEmpty = getTransactionAdapter()?.itemCount == 0
        if (isEmpty) {
            // Hide the results list and
            // show a message telling the user there are no transactions.
            binding?.emptyText?.let { UiUtils.setVisible(it) }
            binding?.resultsList?.let { UiUtils.setGone(it) }
        } else {
            // Show the results list and hide the empty message.
            binding?.emptyText?.let { UiUtils.setGone(it) }
            binding?.resultsList?.let { UiUtils.setVisible(it) }
        }
    }

    override fun onDestroyView() {
        // The dialog holds filter callbacks for this view; a new one is built in onViewCreated.
        transactionsCollector = null
        binding = null
        super.onDestroyView()
    }

}
