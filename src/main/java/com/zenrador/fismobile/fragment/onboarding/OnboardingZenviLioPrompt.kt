/*
 * Asks during onboarding whether to set up the medicine cabinet, using a Yes/No grid. Yes
 * navigates into medicine_cabinet_graph. No starts a reset of participant data through
 * CabinetViewModel, and the reset is observed. When its data arrives, the shared
 * OnboardingViewModel moves to the next step, so the step advances only after the reset succeeds.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import ui.click.ClickDispatcher
import com.zenrador.fismobile.view.GridSelectableView
import com.wage_parity.fismobile.R
import androidx.lifecycle.viewModelScope
import logging.Logger2
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.requireOnboardingActivity
import databinding.MedicineCabinetPromptBinding
import viewmodel.zenvilio.CabinetViewModel
import viewmodel.zenvilio.resetParticipantCoroutine
import app.onboarding.OnBoardingStep
import app.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import java.util.Locale
import com.wage_parity.fismobile.R.id as ViewIds

class OnboardingZenviLioPrompt
    : Fragment(R.layout.fragment_medicine_cabinet_prompt) {

    // Shared with the hosting activity
    val viewModel: OnboardingViewModel by lazy {
        getSharedViewModel(OnboardingViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val cabinetViewModel: CabinetViewModel by lazy {
        // Unlike viewModel, no activity owner lambda is passed here, so this instance is not
        // explicitly shared with the activity.
        getViewModel(CabinetViewModel::class, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the layout that the constructor already inflated; the binding stays local, so
        // onDestroyView has nothing to clear.
        val binding: MedicineCabinetPromptBinding? = DataBindingUtil.bind(view)

        viewModel.updateCurrentStep(
                currentStep = OnBoardingStep.SetUpMedicalCabinet,
                activityToFinish = requireOnboardingActivity()
        )

        // Upper-casing with Locale.US keeps the labels the same whatever the device locale is.
        // Each label carries a Boolean that the listener reads back.
        binding?.choiceGrid?.setElements(listOf(
                GridSelectableView.SelectableValue(
                        getString(R.string.Yes).uppercase(Locale.US),
                        true
                ),
                GridSelectableView.SelectableValue(
                        getString(R.string.No).uppercase(Locale.US),
                        false
                )
        ))

        binding?.choiceGrid?.setOnItemSelectedListener {
            // The cast holds because both elements above carry a Boolean: Yes gives true and
            // navigates, No gives false and resets.
            if (it.additionalInfo as Boolean) {
                navigateIfNotCurrent(ViewIds.medicine_cabinet_graph)
            } else {
                // Reset the participant data before moving on
                cabinetViewModel.resetRequest.load(
                        cabinetViewModel.viewModelScope,
                        { cabinetViewModel.resetParticipantCoroutine() }
                )
            }
        }

        binding?.skipButtonView?.let {
            it.isVisible = true
            it.setOnClickListener(
                    ClickDispatcher(
                            this,
                            17
                    )
            )
        }

        // The result value is ignored, and any data moves onboarding forward. The loading dialog
        // is shown and hidden around the request. An error goes to handleApiError and is logged,
        // and the user stays on this prompt.
        cabinetViewModel.resetRequest.observe(
                viewLifecycleOwner = viewLifecycleOwner,
                onData = { _ -> viewModel.moveToNextStep(requireOnboardingActivity()) },
                onLoading = requireBaseActivity()::showLoadingDialog,
                onLoaded = requireBaseActivity()::hideLoadingDialog,
                onError = { e ->
                    requireBaseActivity().handleApiError(e)
                    Logger2.log(this, "Error during resetting participant data: $e")
                }
        )
    }

}
