/*
 * Shows one HSA contributions account taken from the navigation arguments and binds itself as the
 * layout's model, implementing ProfileActionCallbacks. The delete path asks for confirmation, runs
 * the deletion through ParticipantHsaViewModel's hsaState, and on success refreshes external
 * accounts in the shared ProfileViewModel before going back. The other two callbacks open the
 * account validation screen or the contributions form, passing the same account.
 */
package com.zenrador.fismobile.fragment.profile

import profile.deleteExternalAccount
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.wage_parity.fismobile.R
import app.databinding.HsaAccountDetailBaseBinding
import dialog.AlertDialogFragment
import app.core.logError
import app.profile.ui.AccountValidationArgs
import app.profile.ui.HsaAccountDetailsArgs
import app.profile.ui.HsaContributionsAccountFormArgs
import app.profile.ui.ProfileActionCallbacks
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.ParticipantHsaViewModel
import profile.ProfileViewModel
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity

class HsaContributionsAccountDetailsFragment : Fragment(), ProfileActionCallbacks {
    private val navArgs by navArgs<HsaAccountDetailsArgs>()
    private val userViewModel: ProfileViewModel by sharedViewModel()
    /**
     * Scoped to this fragment, unlike the shared userViewModel; its hsaState carries the delete
     * request and its result.
     */
    private val viewModel: ParticipantHsaViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HsaAccountDetailBaseBinding.inflate(
            inflater, container, false
        )
        val account = navArgs.account
        binding.setAccount(account)
        // The fragment itself is the layout's model, so the bound views can reach the callback
        // methods below.
        binding.setModel(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hsaEvent = viewModel.hsaState

        // On success the shared view model's external account list is reloaded first, then back
        // navigation leaves this screen; a failure goes to the activity's API error handler and is
        // logged.
        hsaEvent.observe(viewLifecycleOwner,
            {
                userViewModel.loadExternalAccounts()
                requireBaseActivity().onBackPressed()
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
                { error ->
                    requireBaseActivity().handleApiError(error)
                    logError("Error deleting external bank account: $error")
                })
    }

    /**
     * Shows a delete confirmation; which is the index of the tapped button in the array, so 1 is
     * OK and 0 is Cancel, and only OK starts the deletion.
     */
    override fun onAdd() {
        val msg =
            getString(R.string.hsa_contribution_account_delete_prompt)
        val alertDialog = AlertDialogFragment.create(
            null, msg, arrayOf(
                getString(R.string.cancel),
                getString(R.string.ok)
            )
        ) { which: Int ->
            if (which == 1) {
                val extAcctId = this.navArgs.account.key
                // The delete runs in ParticipantHsaViewModel's own scope, and its outcome reaches
                // the hsaState observer registered in onViewCreated.
                viewModel.hsaState.loadInScope(viewModel.viewModelScope) {
                    viewModel.deleteExternalAccount(extAcctId)
                }
            }
        }
        requireBaseActivity().showDialog(alertDialog)
    }

    override fun onRetry() {
        // Opens account validation for the same account unless that destination is already the
        // current one.
        navigateIfNotCurrent(
            R.id.fragment_account_validation,
            AccountValidationArgs(
                false, this.navArgs.account, 1
            ).toBundle()
        )
    }

    override fun onSuccess() {
        // Opens the contributions form with the same account and a null second argument, unless
        // that destination is already the current one.
        navigateIfNotCurrent(
            R.id.hsa_contributions_account_form_fragment,
            HsaContributionsAccountFormArgs(
                this.navArgs.account, null, 2
            ).toBundle()
        )
    }
}
