/*
 * Lets the user add a mobile phone number, either as an onboarding step or from the opportunities
 * list. The submit button asks AddMobilePhoneViewModel to save the number. When addPhoneRequest
 * succeeds, an analytics event is sent and spendFsaBalanceTask starts on the activity-shared
 * NotificationCenterViewModel to hide the ADD_MOBILE_PHONE opportunity. When that task completes,
 * onboarding moves to its next step, or, outside onboarding, the opportunities are refreshed and
 * the success screen opens. The binding exists only between onCreateView and onDestroyView, so
 * every use of it is null-safe.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvents
import app.analytics.Screen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import com.zenrador.fismobile.model.opportunity.OpportunityType
import com.wage_parity.fismobile.R
import androidx.lifecycle.viewModelScope
import app.databinding.OnboardingBinding3
import org.koin.android.ext.android.getKoin
import notificationcenter.hideOpportunity
import notificationcenter.NotificationCenterViewModel
import app.onboarding.OnBoardingStep
import app.core.UiUtils
import viewmodel.opportunity.coroutines.AddMobilePhoneViewModel
import java.util.regex.Pattern

class AddMobilePhoneFragment : BaseFragment() {
    var binding: OnboardingBinding3? = null

    val addMobilePhoneViewModel by lazy { getViewModel(AddMobilePhoneViewModel::class, null, null) }

    // Shared with the hosting activity
    val opportunityViewModel by lazy {
        val scope = getKoin().rootScope
        val activity = requireActivity()
        scope.getViewModel(
            activity,
            NotificationCenterViewModel::class,
            null,
            null
        )
    }

    /**
     * During onboarding, a completed hide-opportunity task advances to the next step. This
     * hideLoadingDialog closes the dialog that the addPhoneRequest observer opened.
     */
    override fun bindOnboardingObservers() {
        opportunityViewModel.spendFsaBalanceTask.observe(
            viewLifecycleOwner,
            {
                onboardingNavigator().moveToNextStep(UiUtils.requireOnboardingActivity(this))
            },
            onLoaded = UiUtils.requireBaseActivity(this)::hideLoadingDialog,
            onError = { UiUtils.requireBaseActivity(this).handleApiError(it) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without being attached, because the fragment manager adds it. The
        // binding gets the view model so that layout expressions can read it, and the binding is
        // kept for the later methods.
        val root = DataBindingUtil.inflate<OnboardingBinding3>(
            inflater,
            R.layout.fragment_opportunity_add_mobile_phone,
            container,
            false,
            null
        ).apply {
            setViewModel(addMobilePhoneViewModel)
            binding = this
        }.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click only starts the request, and its result arrives through the addPhoneRequest
        // observer.
        binding?.submitButton?.setOnClickListener { addMobilePhoneViewModel.onSubmitClick() }

        addMobilePhoneViewModel.phoneNumberRequest.observe(
            viewLifecycleOwner,
            { input ->
                // Keep only the digits of the stored phone number
                val cleanedNumber = input?.let { Pattern.compile("[^0-9]").matcher(it).replaceAll("") }

                // For example, "(555) 123-4567" is stored as "5551234567". A null input stays
                // null.
                addMobilePhoneViewModel.phoneNumber.set(cleanedNumber)
            },
            UiUtils.requireBaseActivity(this)::showLoadingDialog,
            UiUtils.requireBaseActivity(this)::hideLoadingDialog,
            { UiUtils.requireBaseActivity(this).handleApiError(it) }
        )

        // On success, no loading dialog is hidden here. The dialog stays up until an observer of
        // spendFsaBalanceTask calls hideLoadingDialog.
        addMobilePhoneViewModel.addPhoneRequest.observe(
            viewLifecycleOwner,
            {
                UiUtils.requireBaseActivity(this).navigationState.trackEvent(
                    AnalyticsEvents.smsRegistrationSubmitted,
                    AnalyticsEvent(
                        null,
                        if (isOnboarding()) null else Screen.MOBILE_PHONE_ADD_SUCCESS,
                        1
                    )
                )

                // Running in the shared view model's scope ties the work to that view model rather
                // than to this fragment's view.
                opportunityViewModel.spendFsaBalanceTask.loadInScopeWithUser(
                    opportunityViewModel.viewModelScope
                ) { user, _ -> hideOpportunity(opportunityViewModel, OpportunityType.ADD_MOBILE_PHONE, user) }
            },
            UiUtils.requireBaseActivity(this)::showLoadingDialog,
            onError = {
                UiUtils.requireBaseActivity(this)
                UiUtils.requireBaseActivity(this).handleApiError(it)
            }
        )

        // Outside onboarding, a completed task refreshes the shared opportunities before the
        // success screen is opened.
        if (!isOnboarding()) {
            opportunityViewModel.spendFsaBalanceTask.observe(
                viewLifecycleOwner,
                {
                    opportunityViewModel.refresh()
                    UiUtils.navigateIfNotCurrent(this, R.id.opportunity_add_mobile_phone_success_fragment, null, true, 0)
                },
                onLoaded = UiUtils.requireBaseActivity(this)::hideLoadingDialog,
                onError = { UiUtils.requireBaseActivity(this).handleApiError(it) }
            )
        }
    }

    override fun bindOnboardingContent() {
        // The step is marked as current before the content is set up.
        onboardingNavigator().updateCurrentStep(OnBoardingStep.AddMobilePhone, UiUtils.requireOnboardingActivity(this))

        binding?.contentLayout?.title = getString(R.string.onboarding_mobile_phone_title)
        binding?.contentLayout?.subtitle = getString(R.string.onboarding_mobile_phone_subtitle)

        binding?.errorText?.let { UiUtils.setVisibleOrGone(it, false) }
        binding?.subtitleText?.let { UiUtils.setVisibleOrGone(it, false) }

        // Skip advances onboarding without saving any number.
        binding?.skipButton?.run {
            isVisible = true
            setOnClickListener { onboardingNavigator().moveToNextStep(UiUtils.requireOnboardingActivity(this@AddMobilePhoneFragment)) }
        }

        binding?.titleText?.let { UiUtils.setVisibleOrGone(it, true) }

        binding?.submitButton?.text = getString(R.string.submit)
    }

    override fun onDestroyView() {
        // The binding holds views, so it is cleared to drop them once the view is destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
