package com.zenrador.fismobile.fragment.profile

import androidx.core.view.isVisible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.profile.AccountType
import com.wage_parity.fismobile.R
import app.analytics.AnalyticsEvents
import base.BaseFragment
import app.core.PasswordMask
import app.core.getCurrentDestinationId
import app.core.isInBackStack
import app.core.popBackStackTo as popBackStackExclusiveTo
import app.core.requireBaseActivity
import app.core.requireOnboardingActivity
import app.core.setVisibleOrGone
import app.databinding.WithdrawalAccountBinding
import app.ui.clicks.ViewClickListener
import app.onboarding.OnBoardingStep as OnboardingAction
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import profile.BankDetailsViewModel
import profile.ProfileEditViewModel
import profile.ProfileViewModel
import util.createValidationDialog
import logging.Logger2.logError

/**
 * The fragment allows users to modify their account details.
 */
class ProfileWithdrawalAccountFragment : BaseFragment() {

    // region View Model

    /**
     * Provides a view model whose owner is determined when the view model is resolved:
     * - If the Fragment is currently in a Destination that belongs to the onboarding graph,
     *   the owner will be the NavBackStackEntry of the onboarding graph.
     * - If the Fragment is currently outside of the onboarding graph,
     *   the owner will be the Activity itself.
     */
    private val reimbursementViewModel: ProfileEditViewModel by lazy {
        // The owner is passed as a lambda, so the store is chosen only when this view model is
        // first used. Inside the onboarding graph it is scoped to that graph's back stack entry
        // and is cleared when the graph leaves the back stack. Outside the graph it lives as long
        // as the activity.
        val owner: () -> ViewModelStoreOwner =
            if (this.getCurrentDestinationId() == R.id.onboarding_graph) {
                { findNavController().getBackStackEntry(R.id.onboarding_graph) }
            } else {
                { requireActivity() }
            }
        getSharedViewModel<ProfileEditViewModel>(from = owner)
    }
    val profileViewModel: ProfileViewModel by sharedViewModel()
    /**
     * The profile user is read once, when this view model is created, and passed in as its
     * parameter, with the profile view model that saves the account.
     */
    val accountFormViewModel: BankDetailsViewModel by viewModel { parametersOf(profileViewModel.profileUser, profileViewModel) }

    /** The form's view model, as the submit button's handler (ViewClickListener kind 26) names it. */
    val viewModel: BankDetailsViewModel get() = accountFormViewModel

    // endregion View Model

    // region Bindings

    private var binding: WithdrawalAccountBinding? = null

    // endregion Bindings

    // region Lifecycle

    private var backPressCallback: OnBackPressedCallback? = null

    // region Form

    // region On Create

    /**
     * Handles lifecycle setup for [ProfileWithdrawalAccountFragment].
     *
     * ### Key Responsibilities:
     * - Delegates to [super.onCreate] to ensure base fragment lifecycle behavior is preserved.
     * - Creates custom back press behavior via an [OnBackPressedCallback]:
     *   - The callback is removed once triggered to prevent further handling.
     *   - Navigates back to `R.id.fragment_reimbursement_method_selector`
     *     by popping the back stack to that destination (inclusive = false).
     * - Tracks the `accountEditOpened` analytics event through the base activity.
     *
     * @param savedInstanceState Snapshot of the fragment's previously saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is only built here. It is registered in onCreateView against the view
        // lifecycle, so it is dropped with each view and added again when a new view is created.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback removes itself before popping, so a second back press during the
                // pop does not run this handler again.
                remove()
                // inclusive = false keeps the reimbursement method selector as the visible
                // destination.
                findNavController().popBackStack(R.id.fragment_reimbursement_method_selector, false)
            }
        }

        requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.accountEditOpened)
    }

    override fun onDestroyView() {
        // The binding is cleared so the fragment does not hold views after they are destroyed.
        backPressCallback?.remove()
        binding = null
        super.onDestroyView()
    }

    // region On Create View

    /**
     * Creates and configures the [View] for the Profile Withdrawal Account form.
     *
     * ### Setup Responsibilities:
     * - Registers a custom back press callback (if present) to handle system back navigation.
     * - Inflates the [WithdrawalAccountBinding] layout.
     * - Connects the account form model and profile view model to the layout.
     * - Returns the root [View] of the bound layout.
     *
     * @param inflater Used to inflate the layout.
     * @param container Optional parent view to attach the fragment UI to.
     * @param savedInstanceState Prior saved state, if any.
     * @return The root [View] of the constructed layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when this view is
        // destroyed.
        backPressCallback?.let { callback ->
            requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
        return WithdrawalAccountBinding.inflate(inflater, container, false).apply {
            binding = this
            this.accountModel = accountFormViewModel.accountForm
            this.viewModel = profileViewModel
        }.root
    }

    // endregion On Create View

    // region On View Created

    /**
     * Final lifecycle step: The fragment view hierarchy is fully restored.
     * - Calls super to complete the base setup.
     * - Sets up the form widgets and, outside onboarding, observes the profile update.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Account type choice.
        binding?.titleInput?.radioView?.setValue(mapOf(
            getString(AccountType.CHECKING.nameId) to AccountType.CHECKING,
            getString(AccountType.SAVINGS.nameId) to AccountType.SAVINGS
        ))

        // Mask the account details in the edit texts.
        listOf(
            binding?.formInput?.firstInput, binding?.formInput?.secondInput,
            binding?.formInput?.thirdInput, binding?.formInput?.fourthInput
        )
            .filterNotNull()
            .onEach { editText ->
                editText.transformationMethod = PasswordMask.INSTANCE
                // The mask is lifted only while the input has focus. Digits stay readable while
                // typed and are hidden again once focus moves away.
                editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    editText.transformationMethod = if (hasFocus) null else PasswordMask.INSTANCE
                }
            }

        // Bind the form fields to their inputs.
        accountFormViewModel.accountForm.bankName.postFocus(binding?.formInput?.fifthInput)
        accountFormViewModel.accountForm.accountNumberConfirmField.postFocus(binding?.formInput?.firstInput)
        accountFormViewModel.accountForm.routingNumber.postFocus(binding?.formInput?.secondInput)
        accountFormViewModel.accountForm.accountNumber.postFocus(binding?.formInput?.thirdInput)
        accountFormViewModel.accountForm.routingNumberConfirmField.postFocus(binding?.formInput?.fourthInput)

        // This observer is attached only outside direct deposit setup. A successful update then
        // selects direct deposit and leaves the screen.
        if (!isDirectDepositSetup()) {
            profileViewModel.profileUserFlow.observe(
                this.viewLifecycleOwner,
                onLoading = requireBaseActivity()::showLoadingDialog,
                onLoaded = requireBaseActivity()::hideLoadingDialog,
                onError = {
                    requireBaseActivity().handleApiError(it)
                    logError(
                        this,
                        "Error during updating an employee profile: $it"
                    )
                },
                onData = { employee ->
                    if (employee != null) {
                        // This runs only for a non-null employee. A null result changes neither
                        // the selected method nor the navigation.
                        reimbursementViewModel.profileFields.setReimbursementMethod(ReimbursementMethod.DIRECT_DEPOSIT)
                        // The validation dialog appears only when the participant has the
                        // validation right and the employee requires validation. In that case
                        // navigation waits for the dialog's callback.
                        if (profileViewModel.participant.hasAccessRight(AccessRight.DirectDepositBankAccountValidation)
                            && employee.isValidationRequired()
                        ) {
                            val result =
                                createValidationDialog(
                                    requireContext()
                                ) { navigateAfterSubmit() }
                            requireBaseActivity().showDialog(result)
                        } else {
                            navigateAfterSubmit()
                        }
                    }
                }
            )
        }

        // Submit checks the form before it saves (kind 26), in place of the binding's direct save.
        binding?.executePendingBindings()
        binding?.submitButton?.setOnClickListener(ViewClickListener(this, 26))

        binding?.formContainer?.setOnHelpExpanded {
            requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.informationExpandedSection)
        }
    }

    // endregion On View Created

    // endregion On Create

    /** Direct deposit is set up as an onboarding step, inside ActivityOnboarding. */
    private fun isDirectDepositSetup(): Boolean = isOnboarding()

    private fun navigateAfterSubmit() {
        // The profile editor is kept and shown again if it is on the back stack. Otherwise the
        // stack is popped towards home_fragment.
        if (isInBackStack(R.id.edit_profile_fragment)) {
            findNavController().popBackStack(R.id.edit_profile_fragment, false)
        } else {
            this.popBackStackExclusiveTo(
                R.id.home_fragment,
                false
            )
        }
    }

    /**
     * Configures the setup of the onboarding screen.
     */
    override fun setupViews() {
        // Onboarding is switched to the direct deposit step before the titles and buttons are
        // changed to match it.
        onboardingNavigator().updateCurrentStep(
            OnboardingAction.SwitchToDirectDeposit,
            requireOnboardingActivity()
        )
        binding?.formContainer?.setTitle(
            getString(R.string.onboarding_direct_deposit_title)
        )
        binding?.formContainer?.setSubtitle(
            getString(R.string.onboarding_direct_deposit_subtitle)
        )
        // The example account information is hidden in this setup.
        binding?.root?.findViewById<View>(R.id.example_account_information)?.let {
            setVisibleOrGone(
                view = it,
                boolean = false
            )
        }
        binding?.skipButton?.apply {
            isVisible = true
            setOnClickListener {
                // Skip moves onboarding to the next step without waiting for a profile update.
                onboardingNavigator().moveToNextStep(requireOnboardingActivity())
            }
        }
        binding?.submitButton?.text = getString(R.string.submit)
    }

    override fun observeProfile() {
        profileViewModel.profileUserFlow.observe(
            this.viewLifecycleOwner,
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = {
                requireBaseActivity().handleApiError(it)
                logError(
                    this,
                    "Error during updating an employee profile: $it"
                )
            },
            onData = {
                if (it != null) {
                    // Only a non-null profile result moves onboarding forward.
                    onboardingNavigator().moveToNextStep(requireOnboardingActivity())
                }
            }
        )
    }

    // endregion Form

    // endregion Lifecycle

    companion object {
        const val NO_VALUE = 0

        /** The navigation after a successful update (the validation dialog's callback). */
        @JvmStatic
        fun navigateAfterUpdate(fragment: ProfileWithdrawalAccountFragment) = fragment.navigateAfterSubmit()
    }
}
