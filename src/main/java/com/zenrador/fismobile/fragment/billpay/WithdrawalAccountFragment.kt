/*
 * Shows the bill-pay withdrawal account and lets the user start editing it. A button click runs
 * editWithdrawalAccount, which checks the participant's access right and then asks the shared
 * two-factor view model for an update. The result observed in onViewCreated picks the next screen:
 * the edit screen, a locked-out screen or code delivery. The view models are shared with other
 * screens, so state such as the profile outlives this fragment. A fragment result keyed "MFA" can
 * rerun the same edit path once the fragment is resumed.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.fragment.unable.UnableToRegisterFragment2
import com.zenrador.fismobile.api.isUserLocked
import com.zenrador.fismobile.api.user.AccessRight
import com.wage_parity.fismobile.R
import app.databinding.ModelButtonBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.profile.ParticipantViewModel
import profile.ContactPreference
import profile.ProfileViewModel
import profile.TwoFaViewModel
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity

class WithdrawalAccountFragment : Fragment() {
    private var binding: ModelButtonBinding? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val billPayViewModel: ParticipantViewModel by sharedViewModel()

    private val withdrawalViewModel: TwoFaViewModel by sharedViewModel()

    /** The signed-in employee's profile, whose bank account is the bill-pay withdrawal account shown here. */
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Both the click handler and the "MFA" result listener call this, so the access check runs
     * again on every restart.
     */
    fun editWithdrawalAccount() {
        // Without the direct deposit update right, no two-factor request is made and only an error
        // message is shown.
        if (billPayViewModel.participant.hasAccessRight(AccessRight.UpdateDirectDepositInfo)) {
            withdrawalViewModel.request2faUpdate(R.id.bill_pay_edit_withdrawal_account)
        } else {
            requireBaseActivity().showErrorResource(R.string.edit_profile_reimb_method_direct_deposit_error)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = ModelButtonBinding.inflate(inflater, container, false)
        // Keeps a profile that is already set on the shared model; the signed-in profile is
        // assigned only when it is null.
        billPayViewModel.profile = billPayViewModel.profile ?: profileViewModel.profileUser
        b.model = billPayViewModel
        binding = b

        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The emitted ContactPreference chooses the destination, and every branch goes through
        // navigateIfNotCurrent so a repeated emission does not stack the same screen twice.
        withdrawalViewModel.forgotPasswordResult.observe(
            viewLifecycleOwner,
            onData = {
                when (it) {
                    // NONE goes straight to the edit screen and skips the code delivery step.
                    ContactPreference.NONE -> navigateIfNotCurrent(R.id.bill_pay_edit_withdrawal_account)

                    ContactPreference.BLOCK -> navigateIfNotCurrent(
                        R.id.cannot_proceed_action, bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT
                        )
                    )

                    else -> {
                        // Any preference other than NONE or BLOCK first asks the user how to
                        // receive a code.
                        navigateIfNotCurrent(R.id.payment_2fa_select_code_delivery_fragment)
                    }
                }
            },
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = {
                when {
                    // The 401 check comes before the lock flag, so an error that matches both
                    // leads to forced logout without the locked-out message.
                    it?.errorResponse != null && it.errorResponse?.Code == 401 -> {
                        navigateIfNotCurrent(
                            R.id.cannot_proceed_action,
                            bundleOf("BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT)
                        )
                    }

                    it?.isUserLocked == true -> {
                        navigateIfNotCurrent(
                            R.id.cannot_proceed_action, bundleOf(
                                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT
                            )
                        )
                    }

                    else -> {
                        // Any other error, including a null one, goes to the activity's general
                        // handler.
                        requireBaseActivity().handleApiError(it)
                    }
                }
            }
        )

        binding?.button?.setOnClickListener {
            editWithdrawalAccount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result of the MFA flow; may ask for the flow to be started again
        setFragmentResultListener("MFA") { requestKey, bundle ->
            val restart = bundle.getBoolean("restartMfaFlow", false)

            // launchWhenResumed holds the restart until the fragment is resumed, so navigation
            // does not start while it is in the background.
            lifecycleScope.launchWhenResumed {
                if (restart) {
                    this@WithdrawalAccountFragment.editWithdrawalAccount()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clears the binding so no reference to the destroyed view is kept; onCreateView sets it
        // again for the next view.
        binding = null
        super.onDestroyView()
    }
}
