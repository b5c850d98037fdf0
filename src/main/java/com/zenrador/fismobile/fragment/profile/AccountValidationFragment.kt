/*
 * Lets the user confirm an account validation: it shows a currency input bound to an HSA
 * contribution view model, then answers the validation result with a dialog. The view model is
 * built on first use from an activity scope, with the account taken from the navigation arguments.
 * Both its string state and its boolean state are observed with a result handler, callbacks that
 * show and hide a loading dialog, and an error handler. A success result opens a dialog that
 * reports back through AccountValidationObserver. A failure keeps the screen open only for a
 * retryable message; otherwise it pops one or two screens.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.wage_parity.fismobile.R
import app.core.popBackStack
import app.core.requireBaseActivity
import app.databinding.CurrencyInputBinding
import dialog.AlertDialogFragment
import app.core.logError
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import profile.HsaContributionViewModel
import app.profile.ui.AccountValidationArgs
import app.profile.ui.AccountValidationObserver
import app.viewutil.activityScope

class AccountValidationFragment : Fragment() {

    val viewModel by navArgs<AccountValidationArgs>()
    /**
     * Lazy, so the view model is first built in onCreateView, when the activity scope and the
     * navigation arguments are available; viewModel here holds the navigation arguments, and its
     * account is passed to the factory.
     */
    private val accountViewModel by lazy {
        activityScope.getViewModel(this, HsaContributionViewModel::class, null) { parametersOf(viewModel.account) }
    }

    /**
     * Nullable so that onDestroyView can drop it; it is set before it is read in onCreateView,
     * which is why the !! below cannot fail.
     */
    private var binding: CurrencyInputBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CurrencyInputBinding.inflate(inflater, container, false).apply {
            amount = accountViewModel
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each amount group receives its matching input view: employer to primary, employee to
        // secondary, total to tertiary.
        accountViewModel.amounts.employerAmounts.postFocus(binding?.primaryInput)
        accountViewModel.amounts.employeeAmounts.postFocus(binding?.secondaryInput)
        accountViewModel.amounts.totalAmounts.postFocus(binding?.tertiaryInput)

        accountViewModel.stringState.observe(viewLifecycleOwner, {
            // Only this exact sentence counts as success; null or any other text goes to the
            // failure dialog with that text.
            if(it != null && it.contains("Validation was successful. Now your direct deposit bank account is active."))
                showSuccessDialog()
            else
                showFailureDialog(it)
        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog) {
            requireBaseActivity().handleApiError(it)
            logError("Error in validation: $it")
        }

        accountViewModel.booleanState.observe(viewLifecycleOwner, {
            // A null result is treated as false and shows the generic failure dialog.
            if(it ?: false)
               showSuccessDialog()
            else
                showFailureDialog(null)
        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog) {
            requireBaseActivity().handleApiError(it)
            logError("Error in validation: $it")
        }
    }

    private fun showSuccessDialog() = requireBaseActivity().showDialog(AlertDialogFragment.create(getString(R.string.profile_account_validation_success_message),
        getString(R.string.profile_account_validation_success), arrayOf(getString(android.R.string.ok)), onActionSelected = AccountValidationObserver(this@AccountValidationFragment)))

    private fun showFailureDialog(result: String?) {
        // For example, "Validation was unsuccessful, try again" gives true, so the user sees the
        // unsuccessful message and stays on this screen; null or any other text gives false, and
        // the screen is popped after the dialog.
        val mayRetryValidation = result?.contains("Validation was unsuccessful") == true

        requireBaseActivity().showMessageDialog(
            getString(R.string.profile_account_validation_failure),
            getString(if (mayRetryValidation)
                R.string.profile_account_validation_unsuccessful_message
            else
                R.string.profile_account_validation_failed_message)) {

            if (!mayRetryValidation) {
                popBackStack()
                if (viewModel.popInclusive)
                    popBackStack() // the arguments ask for one more screen to be popped
            }
        }
    }

    /**
     * The binding is released here so the fragment does not hold the old view while its view is
     * destroyed.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
