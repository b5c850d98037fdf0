/*
 * Lets the user choose whether location tracking is on, using three check boxes. The choice is
 * saved on the device and in the participant profile. onViewCreated sets the boxes from the stored
 * preference and wires their clicks and the next button. gotoNextScreen then starts the profile
 * update through participantState. Its observer moves on: the one from setupObservers goes to the
 * next onboarding step, and outside onboarding updateTrackingFlag adds one that goes home.
 */
package com.zenrador.fismobile.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import com.wage_parity.fismobile.R
import app.databinding.OnboardingBinding8 as OnboardingBinding
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.requireOnboardingActivity
import app.core.setVisible
import app.core.setVisible as show
import logging.Logger2
import notificationcenter.NotificationCenterViewModel
import app.onboarding.OnBoardingStep as OnboardingAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quanotix.ParticipantViewModel
import app.service.LocationHelper
import preferences.LocationTrackingPreferences
import android.widget.CheckBox
import androidx.lifecycle.viewModelScope
import app.quanotix.LocationTrackingUpdateSuspend
import ui.click.DispatchingClickListener

class FindLocationFragment : BaseFragment() {
    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that may run without a view
     * reaches it through ?. and then does nothing.
     */
    var binding : OnboardingBinding? = null
    private val participantViewModel : ParticipantViewModel by viewModel()
    private val trackingPreferences : LocationTrackingPreferences by inject()
    private val activityViewModel: NotificationCenterViewModel by sharedViewModel()
    val locationHelper: LocationHelper by inject()

    /** The participant view model, whose location search ViewClickListener kind 2 runs. */
    val viewModel: ParticipantViewModel
        get() = participantViewModel

    fun hasLocationPermission(): Boolean = locationHelper.hasLocationPermission()

    /**
     * Observer arguments in order: on success go to the next onboarding step, while loading show
     * and then hide the activity's loading dialog, and on error hand the error to the activity and
     * log it.
     */
    override fun setupObservers() {
        participantViewModel.participantState.observe(
            viewLifecycleOwner,
            { onboardingNavigator().moveToNextStep(requireOnboardingActivity()) },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            { e -> requireBaseActivity().handleApiError(e).also { Logger2.logError(this, "Error during updating participant with tracking location flag: $e") } })
    }

    /**
     * Outside onboarding, a successful update refreshes the activity-wide notification center
     * model and opens home unless it is already showing; loading and errors are handled as in
     * setupObservers.
     */
    private fun updateTrackingFlag() {
        participantViewModel.participantState.observe(
            viewLifecycleOwner,
            {
                activityViewModel.refresh()
                navigateIfNotCurrent(R.id.home_fragment)
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            { e -> requireBaseActivity().handleApiError(e).also { Logger2.logError(this, "Error during updating participant with tracking location flag: $e") } })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_location, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isOnboarding()) {
            updateTrackingFlag()
        }

        // Since P is API 28 and the test is strictly greater, the frame is shown only from API 29
        // on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            binding?.frameLayout?.show()
        }

        val isTrackingOn = trackingPreferences.getLocationTrackingEnabledPreference()

        if (isTrackingOn) {
            trackingPreferences.shouldShowLocationActiveDialog()
        }

        binding?.run {
            // The two boxes mirror the stored flag, e.g. tracking on checks checkboxOne and clears
            // checkboxTwo; checkboxThree keeps whatever state the layout gives it.
            checkboxOne.isChecked = isTrackingOn
            checkboxTwo.isChecked = !isTrackingOn

            listOf(checkboxOne, checkboxThree, checkboxTwo).filterNotNull().forEach { checkbox ->
                with(checkbox) { setOnClickListener { onClickHandler(checkbox) } }
            }
        }

        binding?.nextButton?.setOnClickListener {
            this@FindLocationFragment.gotoNextScreen()
        }

    }
    /**
     * Marks EnableGeolocation as the current onboarding step, then fits the shared layout to this
     * screen: no title, a visible skip button and the submit string on the next button.
     */
    override fun setupViews() {
        onboardingNavigator().updateCurrentStep(OnboardingAction.EnableGeolocation, requireOnboardingActivity())

        binding?.run {

            titleText.setVisible(false)
            titledLayout.setSubtitle(getString(R.string.onboarding_find_your_location_subtitle))
            skipButton.run {
                setVisible(true)
                setOnClickListener { this@FindLocationFragment.skip() }
            }
            nextButton.text = getString(R.string.submit)
        }
    }

    /**
     * Skipping leaves location tracking as it is and moves on to the next onboarding step.
     */
    fun skip() = onboardingNavigator().moveToNextStep(requireOnboardingActivity())

    /**
     * A box click: exactly the clicked box stays checked and the choice is tracked (kind 0 of the
     * shared click dispatcher).
     */
    fun onClickHandler(checkbox: CheckBox) = DispatchingClickListener(this, checkbox, 0).onClick(checkbox)

    /**
     * Keeps the choice on the device and, when location is allowed, switches tracking on in the
     * participant profile. participantState's observer then moves on: to the next onboarding step,
     * or home outside onboarding.
     */
    fun gotoNextScreen() {
        // Only checkboxOne or checkboxThree count as allowing location; with just checkboxTwo
        // checked this is false.
        val enabled = hasLocationSelected()
        // Saved before the request starts, so the device keeps the choice even if the profile
        // update fails.
        trackingPreferences.setLocationTrackingEnabledPreference(enabled)
        // Runs in the view model's scope with the current user and passes the same flag; the
        // outcome reaches the participantState observers registered above.
        participantViewModel.participantState.loadInScopeWithUser(participantViewModel.viewModelScope) { user, _ ->
            LocationTrackingUpdateSuspend(enabled, participantViewModel)(user)
        }
    }

    // True when either of the location-allowing options is checked
    fun hasLocationSelected() =
            binding?.checkboxOne?.isChecked == true || binding?.checkboxThree?.isChecked == true

    /**
     * Dropping the binding lets the destroyed view be collected while the fragment lives on.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
