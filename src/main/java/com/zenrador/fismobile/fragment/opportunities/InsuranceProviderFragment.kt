/*
 * Screen that lists insurance carriers in groups and lets the user search them by carrier name.
 * Each time its view is created, it resets the search and selection state of the shared
 * InsuranceViewModel and stores the navigation arguments that the success screen later reads.
 * Carrier groups arrive through an observed stream on the view model and are passed to an
 * InsuranceProviderAdapter that is built on the same view model.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.wage_parity.fismobile.R
import app.databinding.OnboardingBinding4
import app.core.navController
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import insurance.InsuranceProviderAdapter
import insurance.InsuranceProviderFragmentArgs
import app.onboarding.OnBoardingStep as OnboardingEvent
import app.core.requireOnboardingActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.core.logError
import viewmodel.insurance.InsuranceViewModel

class InsuranceProviderFragment : BaseFragment() {
    private val args by navArgs<InsuranceProviderFragmentArgs>()

    // Shared with the other screens of the insurance carrier graph
    val carrierViewModel: InsuranceViewModel by sharedViewModel(null, {
        // This is the same graph-scoped instance that the confirm and success screens use, so the
        // search mode, selection and range set here are visible to them.
        findNavController().getBackStackEntry(R.id.insurance_carrier_graph)
    })

    private var binding: OnboardingBinding4? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return OnboardingBinding4.inflate(inflater, container, false).also {
            it.viewModel = carrierViewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared on every view creation, so coming back to this screen starts with no query and
        // no chosen carrier.
        carrierViewModel.searchText.set(null)
        carrierViewModel.searchMode = InsuranceViewModel.SearchMode.SEARCH_CARRIER_NAME
        carrierViewModel.carrierSelection.set(null)
        // Pairs the button title with the return destination. The success screen uses the first as
        // its button text and navigates to the second.
        carrierViewModel.range = args.buttonTitle to args.returnDirection

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = InsuranceProviderAdapter(carrierViewModel)

        // A null list of groups is shown as empty. The search listener is set again on each
        // emission so that it wraps the adapter currently attached to the list.
        carrierViewModel.carriers.observe(
            viewLifecycleOwner,
            { carrierGroups ->
                val adapter = binding?.recyclerView?.adapter as InsuranceProviderAdapter?
                adapter?.setProviderGroups(carrierGroups.orEmpty())

                binding?.searchEdit?.setOnSearchListener(
                    InsuranceProviderSearchHandler(this, adapter)
                )
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            {
                // The error goes to the activity's handler and is also logged.
                requireBaseActivity().handleApiError(it)
                logError("Error during looking for drugs: $it")
            }
        )
    }

    override fun setupViews() {
        onboardingNavigator().updateCurrentStep(OnboardingEvent.AttachInsuranceCarrier, requireOnboardingActivity())

        binding?.titleLayout?.let {
            // The title depends on whether the screen is shown during onboarding.
            it.title = getString(if (isOnboarding()) R.string.insurance_provider_onboarding_title else R.string.insurance_provider_title)
        }

        binding?.skipButton?.apply {
            isVisible = true
            // Skipping moves on to the next onboarding step without choosing a carrier.
            setOnClickListener { onboardingNavigator().moveToNextStep(requireOnboardingActivity()) }
        }
    }

    override fun onDestroyView() {
        // Dropped here because the fragment outlives its view.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
