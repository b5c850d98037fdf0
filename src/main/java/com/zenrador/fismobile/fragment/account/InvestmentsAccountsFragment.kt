/*
 * Lists the accounts that have investments available and opens an investment screen chosen by each
 * account's investment solution state. The view model's accounts data drives the screen through
 * three callbacks. Loading hides the list and label behind the activity's loading dialog. Data
 * either navigates straight on when exactly one account qualifies or fills the adapter. Errors
 * show the empty label and pass the error to the activity. The binding exists only between
 * onCreateView and onDestroyView, so every callback reaches views through safe calls.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import account.view.AccountMenuFragmentArgs
import account.view.AccountsAdapter
import account.view.InvestmentsNavConfig
import account.view.InvestmentsNavConfigAlt
import com.zenrador.fismobile.model.account.InvestSolutionState
import com.wage_parity.fismobile.R
import app.databinding.RecyclerTextBinding
import app.accounts.AccountTab
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.core.SpacingItemDecoration
import app.core.navigateIfNotCurrent
import app.core.navigateWithSpecs
import app.core.requireBaseActivity
import account.AccountsListViewModel

class InvestmentsAccountsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; a callback that runs outside that window
     * finds null and touches no views.
     */
    var binding: RecyclerTextBinding? = null
    /**
     * Resolved through Koin with AccountTab.ALL as its parameter; its filterType supplies the
     * empty-label text below.
     */
    private val viewModel: AccountsListViewModel by viewModel {
        parametersOf(AccountTab.ALL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerTextBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.apply {
            // Tap handler: DEVENIR accounts open the account menu with the INVESTMENTS action, and
            // DRIVE accounts open the portal web view with the account under the "account" key;
            // null items and other states are ignored.
            adapter = AccountsAdapter {
                if (it != null) {
                    when (it.investmentSolutionState) {
                        InvestSolutionState.DEVENIR -> {
                            this@InvestmentsAccountsFragment.navigateIfNotCurrent(
                                R.id.account_menu_fragment,
                                AccountMenuFragmentArgs(it,AccountAction.INVESTMENTS).toBundle()
                            )
                        }
                        InvestSolutionState.DRIVE -> {
                            this@InvestmentsAccountsFragment.navigateIfNotCurrent(
                                R.id.investment_portal_web_view_fragment,
                                bundleOf("account" to it)
                            )
                        }
                        else -> {
                            // We need to handle all cases possible in this when statement
                        }
                    }
                }
            }
            layoutManager = LinearLayoutManager(this@InvestmentsAccountsFragment.context)
            addItemDecoration(
                SpacingItemDecoration(this@InvestmentsAccountsFragment.resources.getDimension(R.dimen.margin).toInt())
            )
        }
        // Tied to viewLifecycleOwner, so emissions stop once the view is destroyed.
        viewModel.accounts.observe(viewLifecycleOwner, onData = {
            binding?.recyclerView?.adapter?.let { recyclerAdapter ->
                val accountList =
                    (it ?: emptyList()).filter { account -> account.isInvestmentAvailable }

                // A single eligible account skips the list and navigates with a per-state nav
                // config. For states other than DEVENIR and DRIVE nothing happens, and the list
                // and label stay as onLoading left them, hidden.
                if (accountList.size == 1) {
                    requireBaseActivity().hideLoadingDialog()
                    val accountData = accountList.first()

                    when (accountData.investmentSolutionState) {
                        InvestSolutionState.DEVENIR -> {
                            navigateWithSpecs(
                                R.id.account_menu_fragment,
                                AccountMenuFragmentArgs(accountData,AccountAction.INVESTMENTS).toBundle(),
                                InvestmentsNavConfig.INSTANCE
                            )
                        }
                        InvestSolutionState.DRIVE -> {
                            navigateWithSpecs(
                                R.id.investment_portal_web_view_fragment,
                                bundleOf("account" to accountData),
                                InvestmentsNavConfigAlt.INSTANCE
                            )
                        }
                        else -> {
                        }
                    }
                } else {
                    // Reached for zero or two or more accounts; notifyDataSetChanged redraws every
                    // row because the whole list is replaced.
                    if (recyclerAdapter is AccountsAdapter) {
                        recyclerAdapter.accounts = accountList
                        recyclerAdapter.notifyDataSetChanged()
                        binding?.recyclerView?.visibility = View.VISIBLE
                    }
                    binding?.label?.let { label ->
                        label.text = getString(viewModel.filterType.emptyResId)
                        // The label shows only for an empty result, so it never overlaps a filled
                        // list.
                        label.isVisible = accountList.isEmpty()
                    }
                    requireBaseActivity().hideLoadingDialog()
                }
            }
        }, onLoading = {
            requireBaseActivity().showLoadingDialog()
            binding?.let {
                // Both views hide while loading; the data or error callback decides which one
                // comes back.
                it.recyclerView.visibility = View.GONE
                it.label.visibility = View.GONE
            }
        }, onError = {
            binding?.let {
                // The error path reuses the empty-list text and always shows it, hiding the list.
                it.label?.let { label ->
                    label.text = getString(viewModel.filterType.emptyResId)
                    label.isVisible = true
                }
                binding?.recyclerView?.visibility = View.GONE
            }

            requireBaseActivity().handleApiError(it)
            requireBaseActivity().hideLoadingDialog()
            Logger2.error(this, "Error while loading accounts: $it")
        })


    }


    override fun onDestroyView() {
        // Dropped before super so later callbacks see no stale views.
        binding = null
        super.onDestroyView()
    }

}
