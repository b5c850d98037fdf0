/*
 * Shows a two-column grid of kinds of care and routes the user to a search screen for the chosen
 * kind. Each choice is handed to the view model shared across the find-care graph and recorded as
 * an analytics event before navigating. Drug prices and pharmacy appear only when the matching
 * userInfo flags are on. The same view setup also shows the insurance name from the participant
 * result, may ask for location permission, and then starts loading the participant. onCreate makes
 * sure an arguments Bundle exists, because the once-only permission flag is stored there.
 */
package com.zenrador.fismobile.fragment.care

import app.analytics.AnalyticsEvents
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.ApiParticipant
import com.zenrador.fismobile.view.GridSelectableView
import com.wage_parity.fismobile.BuildConfig
import com.wage_parity.fismobile.R
import androidx.navigation.fragment.findNavController
import app.core.logError
import app.databinding.GridSelectableBinding3
import app.mivimex.QuanoTixViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.service.LocationHelper
import app.service.ParametersProvider
import service.TestParameterProvider
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import java.util.Locale

/**
 * This screen is used as the first card to select the provider to search for
 */
class QuanoTixFragment : Fragment() {

    private val featureFlags: ParametersProvider by inject()
    /**
     * Key in the fragment's arguments Bundle. Arguments are kept when the fragment is recreated,
     * so the flag outlives a single view.
     */
    private val locationRequestedKey: String = "isLocationPermissionRequested"
    private val permissionHelper: LocationHelper by inject()
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no view between those
     * calls; later code therefore reads it with safe calls.
     */
    private var binding: GridSelectableBinding3? = null

    // Shared with the other screens of the find care graph
    private val viewModel: QuanoTixViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.find_care_graph) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = GridSelectableBinding3
            .inflate(inflater, container, false)
        binding!!.setViewModel(viewModel)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.gridView?.also { gridView ->

            gridView.spanCount = 2

            // List order is grid order. With all six shown and spanCount 2 the grid has three
            // rows; with both flags off, four items fill two rows.
            val items = listOf(
                CareType.PRIMARY_CARE_PROVIDER,
                CareType.SPECIALIST,
                CareType.URGENT_CARE_FACILITY,
                CareType.PROCEDURE,
                CareType.DRUG_PRICES,
                CareType.PHARMACY
            )
                .filter {
                    // Only DRUG_PRICES and PHARMACY depend on flags; every other type is always
                    // shown.
                    when (it) {
                        CareType.DRUG_PRICES -> featureFlags.userInfo.isDrugSearchVisible
                        CareType.PHARMACY -> featureFlags.userInfo.isFindPharmacyVisible
                        else -> true
                    }
                }
                .map {
                // Labels are upper-cased with Locale.US so the result does not change with the
                // device locale. The CareType rides along as additionalInfo so the listener can
                // recover the choice.
                GridSelectableView.SelectableValue(
                    getString(it.id).uppercase(Locale.US),
                    it,
                    GridSelectableView.ViewType.TEXT_ICONED_VIEW
                )
            }
            gridView.setElements(items)
            // If additionalInfo is null or not a CareType, the tap does nothing. Otherwise the
            // view model is updated, the event is tracked, and only then does navigation run.
            gridView.setOnItemSelectedListener {

                (it.additionalInfo as CareType?)?.apply {

                    val ids = this

                    viewModel.handleSelection(ids)

                    // The when covers every enum constant, so adding a CareType will not compile
                    // until it has an event here and a destination below.
                    requireBaseActivity().navigationState.trackEvent(
                        when (ids) {
                            CareType.DRUG_PRICES -> AnalyticsEvents.drugPricesSelected
                            CareType.PHARMACY -> AnalyticsEvents.pharmacySelected
                            CareType.PRIMARY_CARE_PROVIDER -> AnalyticsEvents.primaryCareSelected
                            CareType.PROCEDURE -> AnalyticsEvents.procedureSelected
                            CareType.SPECIALIST -> AnalyticsEvents.specialistSelected
                            CareType.URGENT_CARE_FACILITY -> AnalyticsEvents.urgentCareFacilitySelected
                        }
                    )

                    // PRIMARY_CARE_PROVIDER and URGENT_CARE_FACILITY share one destination, and
                    // PROCEDURE and SPECIALIST share another.
                    when (ids) {
                        CareType.DRUG_PRICES ->  navigateIfNotCurrent(
                            R.id.drug_search_graph)
                        CareType.PHARMACY -> navigateIfNotCurrent(
                            R.id.find_pharmacy_fragment)
                        CareType.PRIMARY_CARE_PROVIDER,
                        CareType.URGENT_CARE_FACILITY ->  navigateIfNotCurrent(
                            R.id.find_care_search_fragment)
                        CareType.PROCEDURE,
                        CareType.SPECIALIST ->  navigateIfNotCurrent(
                            R.id.care_type_search_fragment)
                    }
                }
            }
        }

        // Only in debug builds on a device reporting a QWERTY keyboard, and only if the injected
        // provider is a TestParameterProvider. Otherwise a tap on the title does nothing.
        binding?.titleView?.setOnClickListener {
            if (BuildConfig.DEBUG
                && resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY
            ) {
                (featureFlags as? TestParameterProvider)?.stubParameters()
            }
        }

        // A null result, or one with no insurance details, leaves insuranceName unchanged. Errors
        // are only logged.
        viewModel
            .participantResult
            .observe(viewLifecycleOwner, { result: ApiParticipant? ->
                    result?.insuranceInformation?.details?.also {
                        viewModel.insuranceName.set(it.displayName)
                    }
                },
                requireBaseActivity()::showLoadingDialog,
                requireBaseActivity()::hideLoadingDialog,
                { error: ApiException -> logError("Error during loading participant: $error") })

        // If we already have location permission
        if (permissionHelper.hasLocationPermission()) {
            permissionHelper.startUpdates()
        } else {
            // Make sure we only request location permission here once during the fragment lifetime
            if (!requireArguments().getBoolean(locationRequestedKey, false)) {

                // The flag is written only when a request is actually made. So with
                // locationTrackingEnabled off nothing is recorded, and the check runs again the
                // next time the view is created.
                if (featureFlags.userInfo.locationTrackingEnabled) {
                    requireBaseActivity().requestLocationPermission()
                    requireArguments().putBoolean(locationRequestedKey, true)
                }
            }
        }

        // Called after the observer is registered, so the observer can receive this load's loading
        // state and result.
        viewModel.loadParticipant()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, requireArguments in onViewCreated would throw for a fragment created
        // without arguments.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The kinds of care that can be searched for.
     *
     * @param id The string id to use for the title.
     */
    enum class CareType(
        val id: Int,
        val drawable: Int,
        val subtitle: Int? = null,
        val titleShort: Int? = null
    ) {
        /**
         * The first argument is the grid label. subtitle and titleShort default to null, so
         * PROCEDURE, DRUG_PRICES and PHARMACY have neither.
         */
        PRIMARY_CARE_PROVIDER(R.string.find_care_primary_care_n_provider,
            R.drawable.ic_icon_primary_care,
            titleShort = R.string.find_care_primary_care
        ),
        SPECIALIST(R.string.find_care_a_specialist,
            R.drawable.ic_icon_primary_care,
            subtitle = R.string.find_care_specialist_ex_cardiologist,
            titleShort = R.string.find_care_specialist
        ),
        PROCEDURE(R.string.find_care_procedure_n_cost, R.drawable.ic_icon_procedure),
        URGENT_CARE_FACILITY(R.string.find_care_urgent_care_n_facility,
            R.drawable.ic_icon_urgent_care,
            titleShort = R.string.find_care_urgent_care
        ),
        DRUG_PRICES(R.string.find_care_prescription_cost,
            R.drawable.ic_icon_prescription
        ),
        PHARMACY(R.string.find_care_pharmacy,
            R.drawable.ic_icon_pharmacy
        )
    }
}
