/*
 * Shows the sign-up step where the user enters a code sent by email or SMS, then submits it, asks
 * for a resend, or cancels. The view model is scoped to the sign-up navigation graph, so form
 * state and responses are shared with the other sign-up screens. onViewCreated fills the texts for
 * the delivery method, hooks the buttons to view model calls, and observes sendCodeResponse and
 * validationResponse. Each outcome on those observers leads to a next screen, a dialog or generic
 * error handling. navigateByStatus clears the form and picks the exit screen from the sign-up
 * mode.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.isConfirmationCodeDoesntMatch
import com.zenrador.fismobile.api.isExceedNumber
import com.zenrador.fismobile.api.isTimeOutException
import com.zenrador.fismobile.api.isTooManyAttempts
import com.zenrador.fismobile.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.model.signup.RegistrationValidationResponse
import com.zenrador.fismobile.model.signup.ValidationCodeStatus
import com.wage_parity.fismobile.R
import app.databinding.ConfirmationCodeBindingBase
import app.viewutil.showOkMessageDialog
import app.encoding.SupportUtils.formatPhoneNumber
import app.encoding.SupportUtils.maskEmail
import logging.Logger2.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.signup.DeliveryMethod2
import app.signup.FlowType
import app.signup.ValidateVerificationCodeCoroutine
import androidx.lifecycle.viewModelScope
import app.signup.SignUpSharedViewModel
import app.core.navigateIfNotCurrent
import app.core.navigateWithDefaults
import app.core.requireBaseActivity

class SignUpVerificationConfirmationFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing once the view is gone.
     */
    private var binding: ConfirmationCodeBindingBase? = null
    /**
     * Tied to the back stack entry of sign_up_graph, so every fragment in that graph gets the same
     * instance; the graph must be on the back stack when this is first read.
     */
    val viewModel: SignUpSharedViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.sign_up_graph) })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ConfirmationCodeBindingBase.inflate(inflater, container, false)
        // The layout binds to the same passwordRuleStatus object that onViewCreated reads as
        // otpViewModel, so codeInput typed in the layout is what validation sees.
        binding.vm = viewModel.formState.passwordRuleStatus
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val otpViewModel = viewModel.formState.passwordRuleStatus
        // Empties any code left from an earlier visit each time the view is created.
        otpViewModel.codeInput.set("")
        // For any delivery method other than EMAIL or SMS, the title, subtitle, destination and
        // prompt are left as the layout defines them.
        when (otpViewModel.deliveryMethod) {
            DeliveryMethod2.EMAIL -> {
                binding?.titleLayout?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.titleLayout
                    ?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                binding?.destinationText?.text = maskEmail(otpViewModel.code.get())
                binding?.codePrompt?.text = getString(R.string.sign_up_verification_confirmation_enter_email_code)
            }
            DeliveryMethod2.SMS -> {
                binding?.titleLayout?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.titleLayout
                    ?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                binding?.destinationText?.text = formatPhoneNumber(otpViewModel.hint.get())
                binding?.codePrompt?.text = getString(R.string.sign_up_verification_confirmation_enter_sms_code)
            }
            else -> {
            }
        }
        binding?.submitButton?.setOnClickListener {
            // Runs in viewModelScope, so the request survives view recreation; its result arrives
            // only through the validationResponse observer below.
            viewModel.validationResponse.load(viewModel.viewModelScope, ValidateVerificationCodeCoroutine(viewModel)::invoke)
        }
        binding?.cancelButton?.setOnClickListener { navigateByStatus() }
        binding?.resendButton?.setOnClickListener {
            // The outcome is handled by the sendCodeResponse observer, not here.
            viewModel.sendVerificationCode()
        }
        // Takes a success handler, then show and hide hooks for the loading dialog, then an error
        // handler.
        viewModel.sendCodeResponse.observe(viewLifecycleOwner,
            { response: RegistrationSendCodeResponse? ->
                if (viewModel.signUpMode == FlowType.MODIFIED) {
                    val rsaId = response?.RSAId
                    // In MODIFIED mode a null or blank RSAId ends the flow; popUpTo with false
                    // keeps sign_up_fragment itself on the back stack.
                    if (rsaId.isNullOrBlank()) {
                        navigateWithDefaults(
                            this,
                            R.id.unable_to_register_fragment)
                        { builder -> builder.setPopUpTo(R.id.sign_up_fragment, false) }
                    } else {
                        showOkMessageDialog(message = "Code was sent again")
                    }
                } else {
                    showOkMessageDialog(message = "Code was sent again")
                }
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            { error: ApiException? ->
                requireBaseActivity().handleApiError(error)
                logError(this, "Error during send verification: $error")
                // Only a 403 code also leaves the screen; for other errors the user stays here
                // after the generic handling.
                if (error?.errorResponse?.Code == 403) {
                    navigateByStatus()
                }
            })
        viewModel.validationResponse.observe(viewLifecycleOwner,
            { response: RegistrationValidationResponse? ->
                if (response == null)
                    return@observe
                // Order matters: a code mismatch is checked first, then lock conditions, then
                // success (STATUS_0), and any other status falls to the last branch.
                if (response.isConfirmationCodeDoesntMatch()) {
                    // CLOSE_FRAGMENT as the back action lets the user return here and try again,
                    // unlike the lockout case below.
                    val bundle = bundleOf(
                        "MESSAGE_KEY" to (getString(R.string.mfa_error_incorrect_confirmation_code)),
                        "ERROR_TITLE_KEY" to false,
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.CLOSE_FRAGMENT)
                    navigateIfNotCurrent(
                        R.id.unable_to_register_fragment,
                        bundle)
                } else if (response.isExceedNumber() || response.isUserLocked()) {
                    // Locked or exceeded accounts get FORCE_LOGOUT as the back action.
                    val bundle = bundleOf(
                        "MESSAGE_KEY" to (getString(R.string.user_account_is_locked_out)),
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.FORCE_LOGOUT)
                    navigateIfNotCurrent(
                        R.id.unable_to_register_fragment,
                        bundle)
                } else if (response.status == ValidationCodeStatus.STATUS_0) {
                    // STATUS_0 moves on to the credentials step, dropping screens above
                    // sign_up_fragment.
                    navigateWithDefaults(
                        this,
                        R.id.sign_up_credentials_fragment)
                    { builder -> builder.setPopUpTo(R.id.sign_up_fragment, false) }
                } else {
                    // Any other status clears the form and restarts: MODIFIED ends at the
                    // unable-to-register screen, other modes go back to the employee step.
                    if (viewModel.signUpMode == FlowType.MODIFIED) {
                        viewModel.formState.clearFields()
                        navigateWithDefaults(
                            this,
                            R.id.unable_to_register_fragment)
                        { builder -> builder.setPopUpTo(R.id.sign_up_fragment, false) }
                    } else {
                        viewModel.formState.clearFields()
                        navigateWithDefaults(
                            this,
                            R.id.sign_up_employee_fragment)
                        { builder -> builder.setPopUpTo(R.id.sign_up_fragment, false) }
                    }
                }
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            { error: ApiException? ->
                if (error != null && error.isConfirmationCodeDoesntMatch) {
                    val bundle = bundleOf(
                        "MESSAGE_KEY" to (
                                getString(R.string.mfa_error_incorrect_confirmation_code)),
                        "ERROR_TITLE_KEY" to false,
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.CLOSE_FRAGMENT)
                    navigateIfNotCurrent(
                        R.id.unable_to_register_fragment,
                        bundle)
                } else if ((error != null && error.isExceedNumber)
                    || error != null && error.isTooManyAttempts
                ) {
                    val bundle = bundleOf(
                        "MESSAGE_KEY" to (getString(R.string.user_account_is_locked_out)),
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.FORCE_LOGOUT)
                    navigateIfNotCurrent(
                        R.id.unable_to_register_fragment,
                        bundle)
                } else if (error != null && error.isTimeOutException) {
                    // Not dismissable, so the only way out is OK, whose callback runs
                    // navigateByStatus.
                    showOkMessageDialog(
                        message = getString(R.string.two_fa_restart_message),
                        dismissable = false,
                        callback = { navigateByStatus() })
                } else {
                    requireBaseActivity().handleApiError(error)
                }
                // Logged for every error branch, including those that navigated away.
                logError(this, "Error during verification: $error")
            })
    }

    /**
     * Fields are cleared first; for a signUpMode other than PRIMARY or MODIFIED only that clearing
     * happens and the user stays here.
     */
    fun navigateByStatus() {
        viewModel.formState.clearFields()
        when (viewModel.signUpMode) {
            FlowType.PRIMARY -> navigateWithDefaults(
                this,
                R.id.sign_up_employee_fragment)
            { builder -> builder.setPopUpTo(R.id.sign_up_fragment, false) }
            FlowType.MODIFIED -> navigateWithDefaults(
                this,
                R.id.unable_to_register_fragment)
            { builder -> builder.setPopUpTo(R.id.sign_up_fragment, false) }
        }
    }

    override fun onDestroyView() {
        // Releasing the binding before super keeps the view hierarchy from being held past the
        // view lifecycle.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
