/*
 * Lets the user pick a reimbursement method from a grid and submit it, either as an onboarding
 * step or from the profile screens. The grid is filled from ProfileViewModel's method list each
 * time its user state emits. A tap goes through ReimbursementSelectionListener and ends in
 * onMethodSelected, which stages the choice in the ProfileEditViewModel fields and enables submit.
 * After submission the saved user emitted by profileUser is copied into ProfileViewModel and picks
 * the next screen.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvents
import base.BaseFragment as BindingFragment
import app.databinding.OnboardingBinding
import app.onboarding.OnBoardingStep as OnboardingAction
import app.onboarding.showSkipOnboardingStepDialog
import app.profile.ui.FragmentOwnerProvider
import app.service.AccessRightChecker
import app.core.getCurrentDestinationId
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.requireOnboardingActivity
import app.core.setVisibleOrGone
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.view.GridSelectableView
import com.wage_parity.fismobile.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ProfileEditViewModel
import profile.ProfileViewModel
import java.util.Locale
import app.core.logError
import app.ui.clicks.ClickHandler

class ReimbursementMethodFragment : BindingFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses ?. and does nothing
     * once the view is gone; the companion method also reaches it from outside the instance.
     */
    private var binding: OnboardingBinding? = null

    val accessRightsManager: AccessRightChecker by inject()

    // The view model owner depends on whether the fragment runs inside the onboarding graph
    val methodViewModel: ProfileEditViewModel by lazy {
        // Because the property is lazy, the owner is fixed at first access, and the destination
        // current at that moment decides the scope for the rest of the fragment's life.
        val methodViewModelOwnerProvider = if (getCurrentDestinationId() == R.id.onboarding_graph) {
            ReimbursementGraphProvider(this)
        } else {
            FragmentOwnerProvider(this)
        }
        getSharedViewModel(ProfileEditViewModel::class, null, methodViewModelOwnerProvider, null)
    }

    private val profileViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = OnboardingBinding.inflate(inflater, container, false).also {
        // executePendingBindings applies binding expressions at once instead of waiting for the
        // next frame.
        binding = it
        it.executePendingBindings()
    }.root

    override fun setupViews() {
        onboardingNavigator().updateCurrentStep(OnboardingAction.SwitchToDirectDeposit, requireOnboardingActivity())
        binding?.titleLayout?.setTitle(getString(R.string.onboarding_direct_deposit_title))
        binding?.titleLayout?.setSubTitle(R.string.onboarding_reimbursement_selector_subtitle)
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener {
                // The skip dialog gets the same edit view model instance that holds the staged
                // method.
                requireOnboardingActivity().showSkipOnboardingStepDialog(methodViewModel)
            }
        }
        binding?.actionButton?.setText(R.string.submit)
    }

    override fun observeUserUpdate() {
        methodViewModel.profileUser.observe(viewLifecycleOwner, {
            // Null emissions are ignored; a saved user is copied into ProfileViewModel before the
            // next screen is chosen.
            it?.let { user ->
                profileViewModel.setProfileUser(user)
                // Direct deposit goes to the account editor only when the user may both update and
                // view that info; for example, direct deposit with only the view right falls
                // through to the next onboarding step.
                if (user.reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT && accessRightsManager.hasAccessRight(AccessRight.UpdateDirectDepositInfo) && accessRightsManager.hasAccessRight(AccessRight.ViewDirectDepositInfo)) {
                    navigateIfNotCurrent(R.id.edit_withdrawal_account_action)
                } else {
                    onboardingNavigator().moveToNextStep(requireOnboardingActivity())
                }
            }
        }, onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = {
                requireBaseActivity().handleApiError(it)
                logError("Error while updating user profile: $it")
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submitting sends the chosen method (direct deposit first asks for its account: ClickHandler kind 27). The
        // outcome arrives through the profileUser observers, not here.
        binding?.actionButton?.setOnClickListener(ClickHandler(this, 27))
        profileViewModel.profileUserState.observe(viewLifecycleOwner, {
            binding?.gridView?.let {
                // Rebuilt on every state emission; labels are upper-cased with Locale.US so the
                // casing does not vary with the device language.
                val methods = profileViewModel.getReimbursementMethods().map { method ->
                    GridSelectableView.SelectableValue(
                        getString(method.resId).uppercase(Locale.US),
                        method,
                        GridSelectableView.ViewType.TEXT_VIEW
                    )
                }
                it.setElements(methods)
            }
            // Attached inside the observer, so the listener is only set once the first user state
            // has arrived.
            binding?.gridView?.setOnItemSelectedListener(ReimbursementSelectionListener(this))
            // Outside onboarding, offering CARD swaps the subtitle for the titleText view; in
            // every other case titleText stays hidden.
            if(profileViewModel.getReimbursementMethods().contains(ReimbursementMethod.CARD) && !this.isOnboarding()){
                binding?.titleLayout?.setSubTitle(-1)
                binding?.titleText?.setVisibleOrGone(true)
            }else{
                binding?.titleText?.setVisibleOrGone(false)
            }
        }, onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = {
                requireBaseActivity().handleApiError(it)
                logError("Error while loading user: $it")
            })
        if (!isOnboarding()) {
            // Profile-flow variant: the submitted event is tracked on every emission, null
            // included, and the fallback is a back press instead of the next onboarding step.
            methodViewModel.profileUser.observe(viewLifecycleOwner, {
                requireBaseActivity().navigationState
                    .trackEvent(AnalyticsEvents.reimbursementAccountSubmitted)
                it?.let { user ->
                    profileViewModel.setProfileUser(user)
                    if (user.reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT && accessRightsManager.hasAccessRight(AccessRight.UpdateDirectDepositInfo) && accessRightsManager.hasAccessRight(AccessRight.ViewDirectDepositInfo)) {
                        navigateIfNotCurrent(R.id.edit_withdrawal_account_action)
                    } else {
                        requireBaseActivity().onBackPressed()
                    }
                }
            }, onLoading = requireBaseActivity()::showLoadingDialog,
                onLoaded = requireBaseActivity()::hideLoadingDialog,
                onError = {
                    requireBaseActivity().handleApiError(it)
                    logError("Error while updating user profile: $it")
                })
        }
    }

    override fun onDestroyView() {
        // Released before super so later callbacks find null rather than the destroyed view's
        // binding.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun onMethodSelected(
            fragment: ReimbursementMethodFragment,
            method: GridSelectableView.SelectableValue
        ) {
            // The cast holds for grid items built in onViewCreated, whose additionalInfo is a
            // ReimbursementMethod; any other value throws ClassCastException.
            val selected = method.additionalInfo as ReimbursementMethod
            // The choice is only staged here; nothing is sent until the action button is pressed.
            fragment.methodViewModel.profileFields.apply {
                reimbursementMethod = selected
                // Data binding id of the changed reimbursement method property
                notifyPropertyChanged(39)
            }
            fragment.binding?.gridView?.setSelected(method)
            // The first selection is what enables submit.
            fragment.binding?.actionButton?.setEnabled(true)
            fragment.requireBaseActivity().navigationState.trackEvent(
                AnalyticsEvents.reimbursementMethodSelected,
                AnalyticsEvent(selected.toString(), null)
            )
        }
    }
}
