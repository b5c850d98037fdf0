/*
 * Shows accounts filtered by a type taken from the fragment arguments, and sends each tapped
 * account action to a destination in the navigation graph. The accounts view model reports load
 * states, and the fragment uses them to switch the list, the empty-state title and the activity's
 * loading dialog. The binding exists only from onCreateView to onDestroyView, so every later use
 * goes through a null-safe call.
 */
package account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import account.AccountsListViewModel
import app.core.SpacingItemDecoration
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.databinding.RecyclerTitleBinding
import com.zenrador.fismobile.fragment.account.AccountAction
import com.wage_parity.fismobile.R
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import profile.ProfileViewModel

class AccountListFragment : Fragment() {
    private val accountsViewModelLazy = viewModel<AccountsListViewModel> {
        // This runs when the view model is first created, on first access in onViewCreated, so an
        // arguments bundle must be set by then or requireArguments throws.
        parametersOf(requireArguments().getSerializable("FILTER_TYPE"))
    }
    private val adapterViewModelLazy = sharedViewModel<ProfileViewModel>()
    private var binding: RecyclerTitleBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerTitleBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.apply {
            adapter = AccountListAdapter(
                adapterViewModelLazy.value,
                { account, action ->
                    val bundle = AccountMenuFragmentArgs(account, action).toBundle()
                    // Connected-cash actions open the reimbursement graph and portal actions pass
                    // only the account, so the prepared bundle is used only by the default
                    // account-menu branch.
                    when (action) {
                        AccountAction.CONNECTED_CASH -> navigateIfNotCurrent(R.id.edit_profile_reimbursement_graph)
                        AccountAction.INVESTMENTS_WEB_PORTAL -> navigateIfNotCurrent(
                            R.id.investment_portal_web_view_fragment,
                            bundleOf("account" to account),
                        )
                        else -> navigateIfNotCurrent(R.id.account_menu_fragment, bundle)
                    }
                },
                { index -> smoothScrollToPosition(index) },
            )

            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.margin).toInt()))
        }

        accountsViewModelLazy.value.accounts.observe(
            viewLifecycleOwner,
            onData = { accounts ->
                (binding?.recyclerView?.adapter as? AccountListAdapter)?.apply {
                    // A null list becomes empty, so the adapter is cleared rather than left
                    // showing old accounts; each account is wrapped with the fixed values true and
                    // 0.
                    items = (accounts ?: listOf()).map { account -> CollapsibleAccount(account, true, 0) }
                    notifyDataSetChanged()
                    binding?.recyclerView?.visibility = View.VISIBLE
                }

                binding?.apply {
                    titleText.text = getString(accountsViewModelLazy.value.filterType.emptyResId)
                    // The title is only the empty-state message: it shows the filter type's empty
                    // text when the list is null or empty and is hidden otherwise.
                    titleText.visibility = if (accounts.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            },

            onLoading = {
                requireBaseActivity().showLoadingDialog()
                binding?.recyclerView?.visibility = View.GONE
                binding?.titleText?.visibility = View.GONE
            },

            onLoaded = requireBaseActivity()::hideLoadingDialog,

            onError = { failure ->
                requireBaseActivity().handleApiError(failure)
                Logger2.logError(this, "Error while loading accounts: $failure")
            },
        )
    }

    override fun onDestroyView() {
        // The fragment may stay alive in the back stack without a view, so the binding is dropped
        // here; observers tied to viewLifecycleOwner stop with the view.
        binding = null
        super.onDestroyView()
    }
}
