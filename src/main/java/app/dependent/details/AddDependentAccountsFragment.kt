/*
 * Shows a dependent's accounts as a selectable list and keeps two radio options in step with
 * whether any selected account is card eligible. The binding is created in onCreateView and
 * cleared in onDestroyView, so every view access goes through it null-safely. onViewCreated
 * installs the adapter first, because the accounts observer and updateRadioButtons both reach the
 * adapter through the binding. Subclasses supply the two editor view models and decide how the
 * loaded title text is shown.
 */
package app.dependent.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.Selectable
import app.core.requireBaseActivity
import app.databinding.RadioSelectionBinding
import app.profile.ui.AccountSelectionAdapter
import app.ui.clicks.ClickHandler
import com.zenrador.fismobile.api.user.AccessRight
import com.wage_parity.fismobile.R
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.AccountsSummaryViewModel
import profile.DependentEditorViewModel
import profile.ProfileViewModel

abstract class AddDependentAccountsFragment : Fragment() {
    abstract fun showUserName(userName: String)
    abstract val accountsViewModel: AccountsSummaryViewModel
    abstract val dependentViewModel: DependentEditorViewModel
    private val viewModel: ProfileViewModel by sharedViewModel()
    var binding: RadioSelectionBinding? = null

    /**
     * Reads the adapter back from the RecyclerView on every access, so it is null before the
     * adapter is installed, after the binding is cleared, or if a different adapter type is set.
     */
    val accountsAdapter: AccountSelectionAdapter?
        get() = binding?.recyclerView?.adapter as? AccountSelectionAdapter

    /**
     * Both radios are enabled only when at least one selected account has cardEligible set. For
     * example, with no selection, or with a null adapter (null == true is false), both are
     * disabled and radioOne is forced on.
     */
    private fun updateRadioButtons() {
        val hasEligibleAccount =
            accountsAdapter?.selectedAccounts?.any { it.cardEligible } == true
        binding?.radioTwo?.isEnabled = hasEligibleAccount
        binding?.radioOne?.isEnabled = hasEligibleAccount
        if (!hasEligibleAccount) {
            binding?.radioOne?.isChecked = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_dependent_accounts,
                container,
                false
            )
        // The view model is bound before the root is returned, so layout expressions resolve
        // against dependentViewModel from the first frame.
        binding?.viewModel = dependentViewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // Whenever the adapter invokes this callback, the radio state is recomputed from its
        // current selection.
        binding?.recyclerView?.adapter = AccountSelectionAdapter {
            updateRadioButtons()
        }

        binding?.submitButton?.setOnClickListener(ClickHandler(this, 8))

        // The options container is visible only if the participant holds the CreateDependentCard
        // right.
        viewModel.participant.apply {
            binding?.optionsContainer?.isVisible =
                hasAccessRight(AccessRight.CreateDependentCard)
        }

        // The handlers after the owner cover the loaded value, loading start, loading end and
        // failure, in that order.
        dependentViewModel.titleText.observe(
            viewLifecycleOwner,
            {
                showUserName(it)
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            {
                requireBaseActivity().handleApiError(it)
                Logger2.error(this, "Error while loading user: $it")
            },
        )

        accountsViewModel.accounts.observe(
            viewLifecycleOwner,
            { list ->
                accountsAdapter?.apply {
                    // A null list is treated as empty. Each account is wrapped with its
                    // isSelectableByDependent flag, and the whole list is replaced and rebound.
                    accounts = (list ?: emptyList()).map {
                        Selectable(it, it.isSelectableByDependent)
                    }
                    notifyDataSetChanged()
                }
                // Runs after the list is replaced, so the radios reflect the new contents rather
                // than the previous list.
                updateRadioButtons()
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            {
                requireBaseActivity().handleApiError(it)
                Logger2.error(this, "Error while loading user: $it")
            },
        )
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped before super to stop
        // holding destroyed views.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val INITIAL_POSITION = 0
    }

}
