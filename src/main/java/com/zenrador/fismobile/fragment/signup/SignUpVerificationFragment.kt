/*
 * Shows the sign-up verification screen, binding its layout to the passwordRuleStatus state held
 * in the shared sign-up view model. onCreateView builds the binding and the main-thread handler,
 * and onViewCreated then wires the listeners, prepares the hint and visibility state, and observes
 * sendCodeResponse. Each result is routed from there: success goes to the confirmation screen, and
 * known errors go to dialogs or other screens. onDestroyView drops the binding, so code that runs
 * later reaches it only through safe calls.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.clicks.ClickListener
import app.clicks.RadioCheckedListener
import com.zenrador.fismobile.api.isTimeOutException
import com.zenrador.fismobile.api.isTooManyAttempts
import com.wage_parity.fismobile.R
import app.core.UiUtils.isVisible
import app.core.navigateIfNotCurrent
import app.core.navigateWithSpecsDefaults
import app.core.requireBaseActivity
import app.databinding.TwoFaVerificationBinding
import app.viewutil.showOkMessageDialog
import logging.Logger2.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.signup.FlowType
import app.signup.SignUpSharedViewModel
import app.ui.clicks.ClickDispatcher
import java.net.HttpURLConnection

class SignUpVerificationFragment : Fragment() {

    /**
     * Scoped to the sign_up_graph back-stack entry, so the fragments that resolve it this way
     * share one instance and its form state across those screens. The lookup throws if that graph
     * is not on the back stack.
     */
    val sharedViewModel: SignUpSharedViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.sign_up_graph) }
    )
    /**
     * Nullable because the view hierarchy is released in onDestroyView while the fragment object
     * may live on.
     */
    private var binding: TwoFaVerificationBinding? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        handler = Handler(requireActivity().mainLooper)
        val binding =
            TwoFaVerificationBinding.inflate(inflater, container, false).apply {
                // The layout binds to the same object that onViewCreated later reads as otpModel,
                // so hint and visibility changes made there show in the view.
                viewModel = sharedViewModel.formState.passwordRuleStatus
            }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.confirmButton?.setOnClickListener(ClickDispatcher(this, 22))

        binding?.continueButton?.setOnClickListener(ClickListener(this, 0))

        val otpModel = sharedViewModel.formState.passwordRuleStatus
        // The error is promoted to the hint only when there is exactly one. For example, ["x"]
        // sets the hint to "x", while an empty list or ["x","y"] leaves the hint unchanged.
        otpModel.errors.get()?.let { errorList ->
            if (errorList.size == 1) {
                otpModel.hint.set(errorList.first())
            }
        }

        binding?.apply {

            listOf(firstCheckBox, secondCheckBox, thirdCheckBox).let {
                // Each listener gets its own position, the binding and the full list, so it can
                // act on its sibling boxes.
                it.forEachIndexed { index, checkBox ->
                    checkBox.setOnCheckedChangeListener(
                        RadioCheckedListener(this@SignUpVerificationFragment, index, this, it)
                    )
                }

                // Continue is enabled only when a checked option sits in a visible row
                continueButton.isEnabled = it.any { radioButton ->
                    radioButton.isChecked && (radioButton.parent as? View)?.let { isVisible(it) } == true
                }
            }
        }

        // This only runs while visibility is zero or below, and a positive value is kept. A
        // non-blank code wins over errors. For example, visibility -1 with code "" and errors
        // ["e"] becomes 1.
        if (otpModel.visibility.get() <= 0) {
            if (!otpModel.code.get().isNullOrBlank()) {
                otpModel.visibility.set(0)
            } else if (!otpModel.errors.get().isNullOrEmpty()) {
                otpModel.visibility.set(1);
            }
        }

        // The loading callbacks show and hide the hosting activity's dialog around the request.
        sharedViewModel.sendCodeResponse.observe(
            viewLifecycleOwner,
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onData = {
                navigateIfNotCurrent(R.id.sign_up_verification_confirmation_fragment);
            },
            onError = { e ->
                logError(this, "Error during send verification error: $e");

                when {
                    // Branches are tested in order, so an error matching several conditions takes
                    // the first one that matches.
                    e?.isTooManyAttempts == true -> {
                        // MESSAGE_KEY is the argument UnableToRegisterFragment reads into its
                        // message text.
                        val mapOfValues = bundleOf(
                            Pair(
                                "MESSAGE_KEY",
                                getString(R.string.unable_to_register_description),
                            ),
                            Pair(
                                "BACK_BUTTON_ACTION",
                                UnableToRegisterFragment.UnableToRegisterAction.CLOSE_FRAGMENT
                            )
                        )

                        navigateIfNotCurrent(
                            R.id.unable_to_register_fragment,
                            mapOfValues
                        )
                    }
                    e?.isTimeOutException == true -> {
                        // Not dismissable, so the user has to go through SignUpVerificationHandler
                        // to leave the dialog.
                        showOkMessageDialog(
                            message = getString(R.string.two_fa_restart_message),
                            dismissable = false,
                            callback = SignUpVerificationHandler(this),
                        )
                    }
                    // On HTTP 403 the form fields are cleared first, then navigation depends on
                    // signUpMode. Any other mode stays on this screen with the fields already
                    // cleared.
                    e?.errorResponse?.Code == HttpURLConnection.HTTP_FORBIDDEN -> {
                        val num = DEFAULT_VALUE;
                        sharedViewModel.formState.clearFields();
                        when (sharedViewModel.signUpMode) {
                            FlowType.PRIMARY -> {
                                sharedViewModel.formState.clearFields();
                                navigateWithSpecsDefaults(
                                    destinationId = R.id.sign_up_employee_fragment,
                                    specs = OpenSignUpFragmentCAction.INSTANCE
                                )
                            }
                            FlowType.MODIFIED -> {
                                navigateWithSpecsDefaults(
                                    specs = OpenSignUpFragmentDAction.INSTANCE,
                                    destinationId = R.id.unable_to_register_fragment
                                )
                            }
                            else -> {}
                        }
                    }
                    else -> {
                        // Every other error, including a null one, falls through to the activity's
                        // generic API error handling.
                        requireBaseActivity().handleApiError(e);
                    }
                }
            }
        );
    }

    override fun onDestroyView() {
        // Cleared before super so that the view can be collected after destruction.
        binding = null
        super.onDestroyView()
    }
}
