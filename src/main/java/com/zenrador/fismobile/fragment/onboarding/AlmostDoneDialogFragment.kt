/*
 * Presents the AlmostDone onboarding step as a dialog whose layout is bound to the
 * OnboardingViewModel that the hosting activity shares. When the view is created it records the
 * step, wires the skip and continue buttons to click objects, and observes the request that
 * completes onboarding. When that request returns data, the onboarding activity is finished. The
 * binding is held only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.clicks.ClickHandler
import ui.click.ClickDispatcher
import com.wage_parity.fismobile.R
import logging.Logger2
import androidx.core.view.isVisible
import app.core.requireBaseActivity
import app.core.requireOnboardingActivity
import app.databinding.OnboardingBinding7
import dialog.BaseDialogFragment
import app.onboarding.OnBoardingStep
import app.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class AlmostDoneDialogFragment
    : BaseDialogFragment() {

    // Shared with the hosting activity
    val viewModel: OnboardingViewModel by lazy {
        // The owner lambda resolves the view model from the activity's store, so every onboarding
        // screen built this way gets the same instance; the lazy block first runs when viewModel
        // is used.
        getSharedViewModel(OnboardingViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    // Kept nullable so it can be dropped with the view; the safe calls below then do nothing.
    private var binding: OnboardingBinding7? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated unattached (false) because the fragment framework adds the returned root to the
        // container itself.
        return OnboardingBinding7.inflate(inflater, container, false).also {
            it.setOnboardingViewModel(viewModel)
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.updateCurrentStep(
            currentStep = OnBoardingStep.AlmostDone,
            activityToFinish = requireOnboardingActivity()
        )

        binding?.skipButtonView?.let {
            it.isVisible = true
            // Each button gets a click object built from this fragment and a fixed code.
            it.setOnClickListener(
                ClickDispatcher(
                    this,
                    16
                )
            )
        }

        binding?.continueButton?.setOnClickListener(
            ClickHandler(
                this,
                30
            )
        )

        // Tied to viewLifecycleOwner so callbacks stop with the view; an error is only logged,
        // which leaves the user on this dialog.
        viewModel.completeOnboardingRequest.observe(
                viewLifecycleOwner = viewLifecycleOwner,
                onLoading = requireBaseActivity()::showLoadingDialog,
                onData = {
                    requireBaseActivity()
                    requireOnboardingActivity().finish()
                },
                onError = { e -> Logger2.log(this, "Error during completing onboarding: $e") }
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the binding never outlives its view.
        binding = null
        super.onDestroyView()
    }
}
