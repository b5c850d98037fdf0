/*
 * Lets the user enter a location and a radius to search for pharmacies, then hands the results to
 * the provider search screen. The layout is data-bound to PharmacyViewModel. When pharmacyResults
 * emits, the fragment records an analytics event. It then fills the activity-shared
 * QuanoTixViewModel with the results, item layout, subtitle and sort flag, and only after that
 * navigates to the provider search graph. Loading and errors go to the base activity through the
 * callbacks passed to observe.
 */
package com.zenrador.fismobile.fragment.pharmacy

import app.analytics.AnalyticsEvents
import app.analytics.PatientEvent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.wage_parity.fismobile.R
import app.databinding.ArrowedContainerBinding2
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import extensions.setupConstraintInput
import app.quanotix.QuanoTixViewModel
import logging.Logger2.logError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pharmacy.PharmacyViewModel
import quanotix.providers.ProviderItemType
import app.mivimex.QuanoTixViewModel.ProviderListItemForDistanceResult
import app.service.ParametersProvider

class PharmacySearchFragment : Fragment() {

    val pharmacyViewModel: PharmacyViewModel by viewModel()
    /**
     * Shared with the activity through Koin, so the search results destination reads the title,
     * results and layout set here.
     */
    private val searchViewModel: QuanoTixViewModel by sharedViewModel()
    private val employee: ParametersProvider by inject()

    /**
     * Held only between onCreateView and onDestroyView; calls through it use ?. so they do nothing
     * once it is cleared.
     */
    private var binding: ArrowedContainerBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ArrowedContainerBinding2.inflate(inflater, container, false).apply {
            binding = this
            viewModel = pharmacyViewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.containerView?.setOnClickListener {
            findNavController().navigate(R.id.prescription_savings_graph)
        }

        binding?.editText?.apply {
            // Only digits and dashes are accepted for the location
            keyListener = DigitsKeyListener.getInstance("1234567890-")
            // Connects the field to locationInput, which the analytics event and the empty-result
            // fallback read back.
            setupConstraintInput(pharmacyViewModel.locationInput, this)
        }

        searchViewModel.title.set(getString(R.string.find_pharmacy_title))

        // Each emission logs a search-submitted event with the current location and radius, then
        // replaces the shared results. A null result falls back to an empty list whose distances
        // come from the radius text: "25" gives 25, while a blank or non-numeric radius gives 10.
        // A missing location becomes an empty zip.
        pharmacyViewModel.pharmacyResults.observe(viewLifecycleOwner, { searchResults ->
            requireBaseActivity().navigationState.trackQuanoTix(
                    AnalyticsEvents.findPharmacySearchSubmitted,
                    PatientEvent(
                            "pharmacy", null, null,
                            employee.userInfo.employeeBirthDate,
                            employee.userInfo.employeeGender.toString(),
                            pharmacyViewModel.locationInput.getValue(),
                            pharmacyViewModel.searchRadius.get(), null, null, 6
                    )
            )
            // Without results, an empty list for the entered radius and location is shown
            searchViewModel.sortOption.set(searchResults ?: ProviderListItemForDistanceResult(
                    emptyList(),
                    requiredDistance = pharmacyViewModel.searchRadius.get()?.toIntOrNull() ?: 10,
                    actualDistance = pharmacyViewModel.searchRadius.get()?.toIntOrNull() ?: 10,
                    requiredZip = pharmacyViewModel.locationInput.getValue() ?: ""
            ))
            searchViewModel.setItemLayout(ProviderItemType.PROVIDER_ITEM)
            searchViewModel.subtitle.set(getString(R.string.your_search_results_are_below))
            searchViewModel.hasSortOptions.set(false)

            // Runs last so every shared field above is set before the search results destination
            // opens.
            navigateIfNotCurrent(R.id.provider_search_graph)
        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog, {
            requireBaseActivity().handleApiError(it)

            logError(this, "Error during search of pharmacies: $it")
        })
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view be released while the fragment instance
        // lives on.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
