/*
 * Runs the sign-up search screen. It collects four inputs into a form state held by a view model
 * shared across sign_up_graph, then routes the user based on the search result. onCreateView
 * resets the form unless the view model's busy flag is set, clears that flag, and binds the layout
 * to the form state. onViewCreated wires focus, input filtering, click handlers and text watchers,
 * then observes searchResults. An "MFA" fragment result received in onCreate launches a coroutine
 * once the fragment is resumed.
 */
package com.zenrador.fismobile.fragment.signup

import app.core.navigateIfNotCurrent
import app.core.navigateWithSpecsDefaults
import ui.click.ClickDispatcher
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.clicks.CheckedChangeListener
import app.clicks.SignUpFragmentArgs
import app.clicks.SignUpKeyListener
import com.wage_parity.fismobile.R
import app.core.FormBindings
import app.core.UiUtils
import databinding.FragmentSignUpBinding
import logging.Logger2
import app.signup.DeliveryMethod2
import app.signup.FlowType
import app.signup.SignUpSharedViewModel
import app.encoding.SupportUtils
import app.ui.clicks.ClickDispatcher as ViewClickDispatcher
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SignUpFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view lifecycle.
     * Every later use goes through a safe call and does nothing when it is null.
     */
    @JvmField var binding: FragmentSignUpBinding? = null

    /**
     * Makes the sign_up_graph back stack entry the view model's owner, so fragments that resolve
     * it this way share one instance. getBackStackEntry throws if that graph is not on the back
     * stack.
     */
    private val navGraphProvider = {
        findNavController().getBackStackEntry(R.id.sign_up_graph)
    }

    /**
     * Lazy, so the nav controller is not looked up until first access, after the fragment is
     * attached.
     */
    val viewModel: SignUpSharedViewModel by lazy {
        getSharedViewModel(SignUpSharedViewModel::class, null, navGraphProvider, null)
    }
    /**
     * Navigation arguments come from the fragment's Bundle, and reading them throws if no
     * arguments were passed.
     */
    private val args: SignUpFragmentArgs by androidx.navigation.NavArgsLazy(SignUpFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener = CheckedChangeListener(this, 0)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // restartMfaFlow defaults to false when the bundle lacks it. launchWhenResumed holds the
        // work until the fragment is at least resumed.
        setFragmentResultListener("MFA") { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            lifecycleScope.launchWhenResumed { SignUpFragmentLaunchCoroutine(restartMfaFlow, this@SignUpFragment, null).invokeSuspend(Unit) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When busy is true, the values already entered survive view recreation. It is cleared
        // right after, so the next recreation resets everything unless busy is set again.
        if (!viewModel.busy) {
            viewModel.formState.apply {
                userId.valueObservable.set(null)
                password.valueObservable.set(null)
                userIdField.valueObservable.set(null)
                userIdTouched.set(false)
                userIdValidators.valueObservable.set(null)
                userIdErrors.set(null)
                passwordField.valueObservable.set(null)
                passwordTouched.set(false)
                passwordErrors.set(emptyList())
                passwordValidators.valueObservable.set(null)
                passwordConfirmField.valueObservable.set(null)
                passwordValidatorsLabel.valueObservable.set(null)
                passwordRuleState.valueObservable.set(null)
                passwordRules.valueObservable.set(null)
                passwordRulesHint.valueObservable.set(null)
                passwordRuleStatus.apply {
                    deliveryMethod = DeliveryMethod2.NONE
                    availableDeliveryMethod = DeliveryMethod2.NONE
                    code.set(null)
                    hint.set(null)
                    errors.set(emptyList())
                    visibility.set(0)
                    codeInput.set(null)
                    maskedPhone = ""
                    maskedEmail = ""
                    codeSent.set(false)
                    isActive.set(false)
                }
            }
        }
        viewModel.busy = false
        // Inflated without attaching to container, because the fragment adds the returned root
        // itself.
        val binding = FragmentSignUpBinding.inflate(inflater, container, false)
            .also {
                this.binding = it
                it.setPresenter(viewModel.formState)
                it.setCheckedChangeListener(checkedChangeListener)
            }

        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiUtils.configureStatusBar(requireActivity().window)

        // A non-empty userId argument is stored with the password argument, and the user skips
        // directly to the questions screen.
        val userID = args.userId
        if (!userID.isNullOrEmpty()) {
            viewModel.let {
                // userId is known non-empty here, so the fallback to "" only matters for a null
                // password.
                it.formState.passwordRuleState.valueObservable.set(args.userId ?: "")
                it.formState.passwordRules.valueObservable.set(args.password ?: "")
                navigateIfNotCurrent(R.id.sign_up_questions_fragment)
            }
        }

        binding?.submitButton?.setOnClickListener(ClickDispatcher(this, 27))

        binding?.secondInput?.let {
            viewModel.formState.userId.postFocus(it)
        }
        binding?.thirdInput?.let {
            viewModel.formState.password.postFocus(it)
        }
        binding?.fourthInput?.let {
            // Only digits and a hyphen can be typed into this field and the first input.
            it.keyListener = DigitsKeyListener.getInstance("1234567890-")
            viewModel.formState.userIdField.postFocus(it)
        }
        binding?.firstInput?.let{
            it.keyListener = DigitsKeyListener.getInstance("1234567890-")
            viewModel.formState.userIdValidators.postFocus(it)
        }
        binding?.container?.setOnClickListener(ViewClickDispatcher(this, 21))
        binding?.firstInput?.setOnKeyListener(SignUpKeyListener(this))
        // Sets the button state for the restored or reset values before any typing happens.
        updateNextButtonState()

        // Each edit in any of the four inputs re-checks whether submit is allowed.
        listOf(binding?.secondInput, binding?.thirdInput, binding?.fourthInput, binding?.firstInput).forEach { editText ->
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s ?: SpannableStringBuilder()
                    updateNextButtonState()
                }
            })
        }

        // Takes a result handler, a show and a hide action for the activity's loading dialog, and
        // an error handler.
        viewModel.searchResults.observe(
            viewLifecycleOwner,
            { result ->
                val response = result?.response
                // A null result or a missing flow type falls back to PRIMARY.
                viewModel.signUpMode = result?.flowType ?: FlowType.PRIMARY
                // The employee screen stays the destination unless a branch below picks another.
                var destination = R.id.sign_up_employee_fragment
                if (response != null) {
                    viewModel.formState.apply {
                        passwordField.valueObservable.set(response.employerId)
                        passwordConfirmField.valueObservable.set(response.employeeId)
                        passwordRuleStatus.code.set("")
                        passwordRuleStatus.errors.set(emptyList())
                        // With contact info, codeSent takes the SMS-only flag, code takes the
                        // email, and errors holds whichever of mobile and phone are non-blank. A
                        // false hasEmpeOtpViaSMSOnly leads to the unable-to-register screen, with
                        // a message and a close action.
                        if (response.hasContactInfo()) {
                            passwordRuleStatus.codeSent.set(response.empeOtpViaSMSOnly)
                            passwordRuleStatus.code.set(response.email)
                            passwordRuleStatus.errors.set(listOfNotNull(response.mobileNumber, response.phone).filter { it.isNotBlank() })
                            if (!response.hasEmpeOtpViaSMSOnly()) {
                                this@SignUpFragment.navigateIfNotCurrent(R.id.unable_to_register_fragment, androidx.core.os.bundleOf(
                                    Pair("MESSAGE_KEY", getString(R.string.mfa_error_for_registration_and_non_registration_code)),
                                    Pair("BACK_BUTTON_ACTION", UnableToRegisterFragment.UnableToRegisterAction.CLOSE_FRAGMENT)
                                ))
                            } else {
                                destination = R.id.sign_up_verification_fragment
                                this@SignUpFragment.navigateIfNotCurrent(destination)
                            }
                        } else {
                            // clearFields wipes the ids copied in above. That is why the PRIMARY
                            // branch writes them back before choosing the credentials screen.
                            clearFields()
                            when (viewModel.signUpMode) {
                                FlowType.PRIMARY -> {
                                    // Both ids are needed to skip straight to the credentials screen
                                    if (!response.employerId.isNullOrBlank() && !response.employeeId.isNullOrBlank()) {
                                        passwordConfirmField.valueObservable.set(response.employeeId)
                                        passwordField.valueObservable.set(response.employerId)
                                        passwordValidators.valueObservable.set("")
                                        destination = R.id.sign_up_credentials_fragment
                                    }
                                    this@SignUpFragment.navigateIfNotCurrent(destination)
                                }
                                // MODIFIED goes to the unable-to-register screen. Any other flow
                                // type stays on this screen.
                                FlowType.MODIFIED -> this@SignUpFragment.navigateWithSpecsDefaults(R.id.unable_to_register_fragment, OpenSignUpFragmentBAction.INSTANCE)
                                else -> Unit
                            }
                        }
                    }
                } else {
                    // No response body: the form is cleared and the user goes to the employee
                    // screen.
                    viewModel.formState.clearFields()
                    navigateIfNotCurrent(R.id.sign_up_employee_fragment)
                }
            }, SpinnerShowAction(activity = UiUtils.requireBaseActivity(this@SignUpFragment)),
            SpinnerHideAction(activity = UiUtils.requireBaseActivity(this@SignUpFragment)),
            { error ->
                UiUtils.requireBaseActivity(this).handleApiError(error)
                // The activity handles the error first, and the message is logged afterwards.
                Logger2.log(this, "Error searching employee: $error")
            })
    }

    // The id field is only required while the checkbox is checked.
    fun updateNextButtonState() {
        // Example: all three fields valid with the box checked and userIdValidators invalid gives
        // a disabled button. With the box unchecked, the button is enabled whatever
        // userIdValidators holds.
        val formState = viewModel.formState
        var enabled = true
        // First name, last name and zip must all be valid.
        if (formState.userId.isValid() && formState.password.isValid() && formState.userIdField.isValid()) {
            // A null binding makes the comparison false, so the checkbox rule is skipped.
            if (binding?.checkBox?.isChecked == true && !formState.userIdValidators.isValid()) {
                enabled = false
            }
        } else {
            enabled = false
        }
        // Nothing is updated once the view is destroyed, because binding is null then.
        binding?.submitButton?.isEnabled = enabled
    }

}
