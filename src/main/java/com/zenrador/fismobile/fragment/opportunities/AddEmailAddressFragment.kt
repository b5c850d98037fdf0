/*
 * Screen for entering an email address, used both inside the onboarding flow and from the
 * opportunities area. The submit button asks the view model to start the email update, and its
 * loadRequest result decides what happens next. Outside onboarding, onViewCreated observes that
 * result itself: it logs the success event, refreshes the shared notification center and opens the
 * success screen. observeViewModel instead logs the event and advances the onboarding step. In
 * both cases a loading dialog covers the request, and failures go to the activity's API error
 * handler.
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
import com.wage_parity.fismobile.R
import app.databinding.OnboardingBinding2 as OnboardingBinding
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.requireOnboardingActivity
import app.core.setVisibleOrGone as setDisplayed
import notificationcenter.NotificationCenterViewModel
import base.BaseFragment as BaseOnboardingFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.onboarding.OnBoardingStep as OnboardingScreen
import viewmodel.opportunity.coroutines.AddEmailAddressViewModel

/**
 * View for onboarding view for adding email address
 */
class AddEmailAddressFragment : BaseOnboardingFragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }
    /**
     * Nullable because the view hierarchy is released in onDestroyView while the fragment itself
     * lives on, so every access goes through a safe call.
     */
    private var binding: OnboardingBinding? = null
    val viewModel: AddEmailAddressViewModel by viewModel()
    /**
     * Scoped to the activity rather than to this fragment, so refresh() reaches the notification
     * center instance that other screens share.
     */
    private val sharedViewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardingBinding.inflate(inflater, container, false).apply {
            // Hands the view model to the layout's data binding.
            setViewModel(this@AddEmailAddressFragment.viewModel)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.primaryButton?.setOnClickListener {
            viewModel.setupRequestEmailUpdate()
        }

        // The observer below applies only outside onboarding; during onboarding only the click
        // handler above is set here, and the success screen is not opened.
        if (isOnboarding()) return

        viewModel.loadRequest.observe(viewLifecycleOwner, {
            requireBaseActivity().navigationState.trackEvent(
                AnalyticsEvents.emailAddressSubmitted, AnalyticsEvent(null, Screen.EMAIL_ADD_SUCCESS)
            )
            sharedViewModel.refresh()

            // Show the success screen
            navigateIfNotCurrent(R.id.opportunity_add_email_address_success_fragment)
        }, onLoading = requireBaseActivity()::showLoadingDialog, onLoaded = requireBaseActivity()::hideLoadingDialog, onError = { requireBaseActivity().handleApiError(it) })
    }

    override fun observeViewModel() {
        viewModel.loadRequest.observe(viewLifecycleOwner, {
            requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.emailAddressSubmitted)
            onboardingNavigator().moveToNextStep(requireOnboardingActivity())
        }, onLoading = requireBaseActivity()::showLoadingDialog, onLoaded = requireBaseActivity()::hideLoadingDialog, onError = { requireBaseActivity().handleApiError(it) })
    }

    override fun setupViews() {
        onboardingNavigator().updateCurrentStep(OnboardingScreen.AddEmailAddress, requireOnboardingActivity())

        // Titled container
        binding?.titledContainer?.title = getString(R.string.onboarding_email_title)
        binding?.titledContainer?.subtitle = getString(R.string.onboarding_email_subtitle)

        // Description view
        binding?.descriptionView?.setDisplayed(false)

        binding?.primaryButton?.text = getString(R.string.submit)

        // Skipping advances the onboarding step without submitting anything.
        binding?.skipButton?.apply {
            isVisible = true
            setOnClickListener {
                onboardingNavigator().moveToNextStep(requireOnboardingActivity())
            }
        }
    }


    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }
}
