/*
 * Lets the user edit the bill pay withdrawal account and returns to the withdrawal account screen
 * once an updated profile arrives. The layout is bound to activity-shared view models, account and
 * routing fields are masked, and the radio group writes the chosen AccountType into the shared
 * view state. A back-press callback is built in onCreateView, registered in onViewCreated, and
 * removed in onDestroyView, so it only acts while this view exists.
 */
package com.zenrador.fismobile.fragment.billpay

import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.profile.AccountType
import com.zenrador.fismobile.model.profile.ProfileUser
import com.wage_parity.fismobile.R
import app.core.logError
import app.databinding.WithdrawalAccountBinding
import billpay.PasswordVisibilityListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.profile.ParticipantViewModel
import profile.ProfileViewModel
import app.core.PasswordMask
import app.core.requireBaseActivity

class EditWithdrawalAccountFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so later code reaches views through
     * safe calls.
     */
    private var binding: WithdrawalAccountBinding? = null
    /**
     * Activity-scoped through Koin's sharedViewModel, so the profile and view state set here stay
     * visible to other fragments of the same activity.
     */
    val withdrawalViewModel: ParticipantViewModel by sharedViewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.accountEditOpened)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created enabled, but it only receives back presses after onViewCreated registers it.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove() // remove this callback, then pop back to the withdrawal account screen
                // With inclusive false, the withdrawal account destination stays on the stack and
                // becomes current.
                findNavController().popBackStack(R.id.bill_pay_withdrawal_account, false)
            }
        }
        binding = WithdrawalAccountBinding.inflate(inflater, container, false).apply {
            accountModel = withdrawalViewModel.viewState
            viewModel = profileViewModel
        }

        // Safe to force-unwrap here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backPressedCallback?.let {
            // Tying the callback to viewLifecycleOwner detaches it automatically when the view is
            // destroyed.
            requireBaseActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                it
            )
        }

        // Once the updated profile arrives, store it and return to the withdrawal account screen
        profileViewModel.profileUserFlow.observe(viewLifecycleOwner,
            { user: ProfileUser? ->
                if (user != null) {
                    // The user is written into the shared view model before popping, so the screen
                    // returned to can read it; a null emission does nothing.
                    withdrawalViewModel.profile = user
                    requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.accountEdited)
                    findNavController().popBackStack(R.id.bill_pay_withdrawal_account, false)
                }
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            { error: ApiException ->
                requireBaseActivity().handleApiError(error)
                // The error is passed to the activity first, and this log line follows.
                logError("Error during updating an employee profile: $error")
            })


        binding?.formContainer?.setTitle(getString(R.string.bill_pay_withdrawal_account_title))
        // Options map localized labels to enum values; the listener below casts the selected
        // view's tag to AccountType.
        binding?.titleInput?.radioView?.setValue(
            mapOf(
                getString(AccountType.CHECKING.nameId) to AccountType.CHECKING,
                getString(AccountType.SAVINGS.nameId) to AccountType.SAVINGS
            )
        )
        // The two account-number and two routing-number fields are masked, while thirdInput (bank
        // name) stays plain; filterNotNull skips fields whose binding is gone.
        arrayOf(
            binding?.formInput?.firstInput,
            binding?.formInput?.fourthInput,
            binding?.formInput?.secondInput,
            binding?.formInput?.fifthInput
        ).filterNotNull().forEach { editText ->
            editText.transformationMethod = PasswordMask.INSTANCE
            // Each field gets its own listener instance bound to that EditText.
            editText.setOnFocusChangeListener(PasswordVisibilityListener(editText))
        }
        // Each view-state field is paired with its input; a null is passed if the binding is
        // already cleared.
        withdrawalViewModel.viewState.apply {
            bankName.postFocus(binding?.formInput?.thirdInput)
            accountNumber.postFocus(binding?.formInput?.firstInput)
            routingNumber.postFocus(binding?.formInput?.fourthInput)
            accountNumberConfirmField.postFocus(binding?.formInput?.secondInput)
            routingNumberConfirmField.postFocus(binding?.formInput?.fifthInput)
        }

        // Writes the account type only on a real change: for example, picking SAVINGS while
        // CHECKING is stored sets SAVINGS, while re-picking the stored type or clearing the
        // selection (NO_ID) returns early.
        binding?.titleInput?.radioView?.setOnSelectedListener { view, checked ->

            if (checked != View.NO_ID) {
                if (view.findViewById<View>(checked).tag == withdrawalViewModel.viewState.accountType.get()) return@setOnSelectedListener

            } else {
                return@setOnSelectedListener
            }
            withdrawalViewModel.viewState.accountType.set(view.findViewById<View>(checked).tag as AccountType)
        }
    }

    override fun onDestroyView() {
        binding = null
        // Also removed explicitly here, so a callback that is still pending cannot pop the stack
        // after the view is gone.
        backPressedCallback?.remove()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
