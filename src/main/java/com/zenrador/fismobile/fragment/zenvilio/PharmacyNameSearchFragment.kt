/*
 * Lets the user look up a pharmacy by name and location and attach the chosen one to the medicine
 * cabinet. Each change to the search text reloads autocomplete suggestions into a list under the
 * field. A finished search hands its results to the shared quanoTixViewModel and opens the
 * provider search graph. When that screen returns a selected ApiPharmacy through the same view
 * model, the next onViewCreated starts a cabinet pharmacy update; success stores the participant,
 * refreshes notifications and goes back. The binding exists only between onCreateView and
 * onDestroyView, so every view access goes through the nullable field.
 */
package com.zenrador.fismobile.fragment.zenvilio

import app.core.attachFocusRequester
import android.content.Intent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvents
import base.BaseFragment
import app.core.AutocompleteAdapter
import app.core.DividerItemDecoration
import app.core.navigate
import app.core.requireBaseActivity
import app.core.setGone
import app.core.setVisible
import app.databinding.SearchFormBinding
import app.quanotix.QuanoTixViewModel
import quanotix.providers.ProviderItemType
import logging.Logger2
import app.zenvilio.PharmacyNameSearchArgs
import app.zenvilio.PharmacyNameSearchFocusListener
import app.pharmacy.AutocompleteCoroutine
import app.pharmacy.PharmacyViewModel
import app.mivimex.QuanoTixViewModel.ProviderListItemForDistanceResult
import app.service.LocationHelper
import app.ui.clicks.ViewClickListener
import com.zenrador.fismobile.api.ApiPharmacy
import com.wage_parity.fismobile.R
import notificationcenter.NotificationCenterViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.click.ClickDispatcher
import viewmodel.zenvilio.CabinetViewModel
import viewmodel.zenvilio.updatePharmacyCoroutine

class PharmacyNameSearchFragment : BaseFragment() {

    private val args: PharmacyNameSearchArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so observers and callbacks that run after
     * the view is gone find null rather than a detached view.
     */
    @JvmField var binding: SearchFormBinding? = null

    val pharmacyViewModel : PharmacyViewModel by viewModel()

    /**
     * Koin's sharedViewModel() without a scope ties this to the activity, so values set here
     * outlive this fragment's view and are read back when it is shown again.
     */
    val quanoTixViewModel : QuanoTixViewModel by sharedViewModel()


    private val locationHelper : LocationHelper by inject()

    /**
     * Scoped to the medicine_cabinet_graph back stack entry, so every screen in that graph shares
     * one instance while the graph stays on the back stack.
     */
    val cabinetViewModel : CabinetViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })

    private val notificationCenterViewModel by sharedViewModel<NotificationCenterViewModel>()

    /**
     * Fires on any property change of searchText, whatever the propertyId, and shows the list
     * before the suggestions arrive; the suggestions observer hides it again when a load returns
     * nothing.
     */
    private val pharmacyCallback = object : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

            pharmacyViewModel.suggestions.load(pharmacyViewModel.viewModelScope) { AutocompleteCoroutine(pharmacyViewModel)() }

            binding?.list?.setVisible()
        }

    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?,
                              savedInstanceState : Bundle?) : View {

        val binding : SearchFormBinding = SearchFormBinding
            .inflate(inflater, container, false)

        binding.setFormViewModel(pharmacyViewModel)

        binding.listViewModel = cabinetViewModel

        this.binding = binding

        return binding.root
    }


    override fun onViewCreated(v : View, s : Bundle?) {

        super.onViewCreated(v, s)

        // Any mode other than EDIT or ADD leaves the title empty.
        val mode = when (args.mode) {
            CreationMode.EDIT -> getString(R.string.medicine_cabinet_add_pharmacy_title_edit)
            CreationMode.ADD -> getString(R.string.medicine_cabinet_add_pharmacy_title_add)
            else -> ""
        }

        binding?.container?.title = mode

        // The cabinet's stored radius seeds the search radius, or "10" when none is stored.
        val defaultRadius : String = cabinetViewModel.radius.get() ?: "10"

        // Only digits and the hyphen can be typed into this field.
        binding?.keywordInput?.keyListener = DigitsKeyListener.getInstance("1234567890-")
        binding?.keywordInput?.let { pharmacyViewModel.locationInput.attachFocusRequester(it) }
        binding?.keywordInput?.let { pharmacyViewModel.locationInput.postFocus(it) }

        pharmacyViewModel.searchRadius.set(defaultRadius)

        binding?.searchInput?.setOnFocusChangeListener(

            PharmacyNameSearchFocusListener(
                this@PharmacyNameSearchFragment, 0
            )
        )

        // The view model outlives the view, so removing the same callback instance before adding
        // it keeps a single registration; without this, each view recreation would stack another
        // callback and reload suggestions once more per change.
        pharmacyViewModel.searchText.apply {

            removeOnPropertyChangedCallback(pharmacyCallback)

            addOnPropertyChangedCallback(pharmacyCallback)
        }

        binding?.list?.apply {

            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            addItemDecoration(DividerItemDecoration(requireContext()))

            val adapter = AutocompleteAdapter()

            // A picked suggestion replaces the search text, puts the cursor at its end and hides
            // the list.
            adapter.onItemClick = { item ->

                binding?.searchInput?.setText(item)

                binding?.searchInput?.setSelection(item.length)

                binding?.list?.setGone()
            }

            this.adapter = adapter

            // Keeps focus on the text field while the list is shown.
            isFocusable = false
        }

        // quanoTixViewModel comes from sharedViewModel(), so the title, click listener, layout and
        // sort flag set here carry over to the provider search graph opened at 195.
        quanoTixViewModel.title.set(mode)

        quanoTixViewModel.clickListener = ClickDispatcher(this, 14)

        quanoTixViewModel.itemLayout = ProviderItemType.PHARMACY_ITEM

        quanoTixViewModel.hasSortOptions.set(false)

        // Check for Item Selected

        val selected = quanoTixViewModel.selectedItem.get()

        // A pharmacy picked on the provider search screen arrives through the shared
        // quanoTixViewModel. Only an ApiPharmacy source starts an update; any other source leaves
        // cabinetViewModel.pharmacy null.
        if (selected != null) {

            // as? turns any source that is not an ApiPharmacy into null, so no update starts for
            // it.
            cabinetViewModel.pharmacy = selected.source as? ApiPharmacy

            val pharmacy = cabinetViewModel.pharmacy

            if (pharmacy != null) {

                cabinetViewModel.pharmacyUpdate.load(cabinetViewModel.viewModelScope) { cabinetViewModel.updatePharmacyCoroutine(pharmacy) }
            }

            // Clearing the pick keeps a later return to this screen from starting the same update
            // again.
            quanoTixViewModel.selectedItem.set(null)
        }

        // Create Search Observer

        pharmacyViewModel.pharmacyResults.observe(viewLifecycleOwner, {resultForWhatItsWorth->

            val result = resultForWhatItsWorth ?: run {

                val radius = pharmacyViewModel.searchRadius.get()

                val address = pharmacyViewModel.locationInput.getValue()

                // A null result becomes an empty list built from the current inputs; a radius of
                // "25" gives 25 in both distance fields, while a missing or non-numeric radius
                // gives 10.
                ProviderListItemForDistanceResult(
                    listOf(), (radius?.toIntOrNull() ?: 10), radius?.toIntOrNull() ?: 10, address ?: "")
            }

            quanoTixViewModel.sortOption.set(result)

            quanoTixViewModel.subtitle.set(getString(R.string.your_search_results_are_below))

            requireBaseActivity().navigationState.trackEvent(
                AnalyticsEvents.pharmacySearchSubmitted
            )

            // Runs on every emitted result, so each search submission opens the provider search
            // graph once.
            navigate(R.id.provider_search_graph)

        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog, {

            // The API error goes to the activity for display and is also logged.
            requireBaseActivity().handleApiError(it)

            Logger2.logError(this, "Error during search of pharmacies: $it")
        })

        // The full list is replaced and then refiltered with the current search text, so only
        // matching suggestions show; a null list counts as empty.
        pharmacyViewModel.suggestions.observe(viewLifecycleOwner, {

            val adapter = binding?.list?.adapter

            if (adapter is AutocompleteAdapter) {

                adapter.allItems = it ?: listOf()
                adapter.notifyDataSetChanged()
                adapter.filter.filter(pharmacyViewModel.searchText.get() ?: "")
            }

            when {

                // An empty or null load hides the list that pharmacyCallback made visible.
                it.isNullOrEmpty() -> {
                    binding?.list?.setGone()
                }
            }
        })

        // A successful update stores the result as the cabinet participant and returns to the
        // previous screen.
        cabinetViewModel.pharmacyUpdate.observe(viewLifecycleOwner, {pharmacyResult->

            cabinetViewModel.participant.set(pharmacyResult)

            // Cleared again in case the selection was set while the update was running.
            quanoTixViewModel.selectedItem.set(null)

            notificationCenterViewModel.refresh()

            requireBaseActivity().onBackPressed()

        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog, {

            requireBaseActivity().handleApiError(it)

            Logger2.logError(this, "Error during setting the pharmacy: $it")
        })
    }


    /**
     * Logs the helper's own permission check rather than reading the request's result.
     */
    private fun onLocationPermissionGranted() {

        Logger2.logInfo(this,

            "Location permission is granted: " + locationHelper.hasLocationPermission())


    }

    /**
     * Request code 802 triggers the same two steps that onRequestPermissionsResult runs for that
     * code.
     */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            // request code of the location permission request
            802 -> {

                onLocationPermissionGranted()

                locationHelper.startUpdates()
            }
        }
    }


    override fun onDestroyView() {

        // Set to null before super so nothing later in teardown reaches the old views.
        binding = null

        super.onDestroyView()
    }


    /**
     * For request code 802 this logs the permission state and starts location updates; other codes
     * are ignored.
     */
    override fun onRequestPermissionsResult(requestCode : Int, permissions : Array<out String>,

                                            grantResults : IntArray) {

        when (requestCode) {

            802 -> {

                onLocationPermissionGranted()

                locationHelper.startUpdates()
            }
        }
    }


    /**
     * Shows the distance field and routes clicks on the type field through ViewClickListener with
     * index 15.
     */
    override fun onBindingReady() {

        binding?.distanceField?.setVisible()

        binding?.typeField?.setOnClickListener(ViewClickListener(this, 15))
    }

    companion object {
        /** Read by Java dispatchers as the class-init constant. */
        const val DEFAULT_INDEX = 0
    }
}
