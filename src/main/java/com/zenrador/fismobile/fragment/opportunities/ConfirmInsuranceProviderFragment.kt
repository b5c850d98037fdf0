/*
 * Screen that confirms the chosen insurance plan. Its action button asks the graph-scoped
 * InsuranceViewModel to confirm the provider, and the outcome arrives through that view model's
 * events stream. Outside onboarding, onViewCreated observes the stream. On each event it refreshes
 * the activity-wide NotificationCenterViewModel, logs the selected carrier and plan to analytics
 * and opens the success screen. observeViewModel puts its own observer on the same stream, and
 * that observer advances the onboarding flow. Every observer here also shows and hides the
 * activity's loading dialog and passes failures to the activity's API error handler.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEventAction
import app.analytics.AnalyticsEvents
import app.analytics.TextEvent
import base.BaseFragment
import com.wage_parity.fismobile.R
import app.databinding.OnboardingBinding5
import app.core.navController
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.toPairsWithoutNulls as toEventProperties
import notificationcenter.NotificationCenterViewModel
import app.onboarding.OnBoardingStep as OnboardingEvent
import app.core.requireOnboardingActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.insurance.InsuranceViewModel

class ConfirmInsuranceProviderFragment : BaseFragment() {

    // Shared with the other screens of the insurance carrier graph
    val carrierViewModel: InsuranceViewModel by sharedViewModel(null, {
        findNavController().getBackStackEntry(R.id.insurance_carrier_graph)
    })

    /**
     * Declared without a scope argument, so it is shared with the host activity rather than owned
     * by this fragment.
     */
    val activityViewModel: NotificationCenterViewModel by sharedViewModel()

    /**
     * Holds a value only between onCreateView and onDestroyView, and every use goes through a safe
     * call, so callbacks that arrive outside that window do nothing.
     */
    private var binding: OnboardingBinding5? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return OnboardingBinding5.inflate(inflater, container, false).also {
            it.viewModel = carrierViewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isOnboarding().not()) {
            // The four callbacks handle, in order, an event from the stream, the start of loading,
            // the end of loading and an error.
            carrierViewModel.events.observe(
                viewLifecycleOwner,
                {
                    activityViewModel.refresh()
                    // Track the submitted carrier and plan
                    val analytics = requireBaseActivity().navigationState
                    val event = AnalyticsEvents.insurancePlanConfirmed
                    // Both names come from the current selection and are null when no carrier is
                    // selected.
                    val params = TextEvent(
                        carrierViewModel.selectedCarrier.get()?.carrierName,
                        carrierViewModel.selectedCarrier.get()?.displayName, null, null, 0
                    )
                    analytics.analyticsClient.logEvent(
                        event,
                        params,
                        AnalyticsEventAction(analytics, params, event),
                        mapOf(
                            "Insurance provider" to params.providerName,
                            "Insurance plan" to params.providerId
                        ).toEventProperties()
                    )
                    navigateIfNotCurrent(R.id.insurance_provider_success_fragment)
                },
                requireBaseActivity()::showLoadingDialog,
                requireBaseActivity()::hideLoadingDialog,
                {
                    requireBaseActivity().handleApiError(it)
                }
            )
        }
        binding?.actionButton?.setOnClickListener { carrierViewModel.confirmInsuranceProvider() }
    }

    override fun setupViews() {
        onboardingNavigator().updateCurrentStep(OnboardingEvent.AttachInsuranceCarrier, requireOnboardingActivity())

        binding?.container?.title = getString(R.string.onboarding_insurance_plan_title)
        binding?.skipButton?.apply {
            isVisible = true
            // Skipping moves on to the next onboarding step without confirming the plan.
            setOnClickListener { onboardingNavigator().moveToNextStep(requireOnboardingActivity()) }
        }
        binding?.actionButton?.text = getString(R.string.submit)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view, keeps no reference to
        // the destroyed layout.
        binding = null
        super.onDestroyView()
    }

    override fun observeViewModel() {
        // Uses the same events stream as onViewCreated, but moves to the next onboarding step
        // instead of opening the success screen.
        carrierViewModel.events.observe(
            viewLifecycleOwner,
            {
                onboardingNavigator().moveToNextStep(requireOnboardingActivity())
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            {
                requireBaseActivity().handleApiError(it)
            }
        )
    }


}
