/*
 * Shows provider search results as a list headed by a median-cost row, with a pill menu of filters
 * above it. Two view models drive it: providerViewModel holds the current sort option and the
 * filter map, while searchViewModel holds the distance, cost estimate and the urgent-care and
 * specialist result streams. Each finished search is written into providerViewModel.sortOption,
 * whose callback reloads the list adapter and switches between the list, the empty subtitle and
 * the distance notice. Changes to the filter map or distance come back through callbacks into
 * refreshFilterPills, which re-marks the selected pills. Callbacks are added in onViewCreated and
 * onResume and removed in onDestroyView.
 */
package com.zenrador.fismobile.fragment.providers

import app.ui.clicks.ViewClickListener
import app.analytics.AnalyticsEvents
import app.analytics.PatientEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.view.menu.PillMenuView
import com.wage_parity.fismobile.R
import app.core.requireBaseActivity
import app.core.setGone
import app.core.setVisible
import app.core.hasBackStackEntry
import databinding.FragmentProviderSearchResultsBinding
import dialog.FilterListDialogFragment
import app.mivimex.QuanoTixViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import quanotix.providers.FilterType
import quanotix.providers.MedianCostAdapter
import quanotix.providers.ProviderItemType
import quanotix.providers.ProviderListAdapter
import app.service.ParametersProvider
import androidx.navigation.fragment.findNavController
import app.core.logError
import app.viewmodelstore.CostLabelObserver
import app.viewmodelstore.QualityLabelObserver
import app.viewmodelstore.SearchResultsObserver


class ProviderSearchResultsFragment : Fragment() {

    /**
     * Supplies the birth date and gender sent with each search analytics event.
     */
    private val profileSource: ParametersProvider by inject()
    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the hosting activity rather than to
     * this fragment.
     */
    val providerViewModel: app.quanotix.QuanoTixViewModel by sharedViewModel()

    // Shared with the find-care graph when shown inside it, otherwise with the activity or this fragment.
    val searchViewModel: QuanoTixViewModel by lazy {
        // The graph-scoped instance is used only when hasBackStackEntry reports the find-care
        // destination and the current destination's grandparent is the find-care graph. Otherwise
        // each screen of this fragment gets its own instance.
        if (hasBackStackEntry(R.id.find_care_fragment) &&
            findNavController().currentDestination?.parent?.parent?.id == R.id.find_care_graph
        ) {
            // getViewModelStoreOwner throws when the graph is not on the back stack, and any
            // exception here falls back to an activity-scoped instance.
            try {
                getSharedViewModel<QuanoTixViewModel>(
                    from = { findNavController().getViewModelStoreOwner(R.id.find_care_graph) },
                )
            } catch (e: Exception) {
                getSharedViewModel<QuanoTixViewModel>(
                    from = { requireActivity() },
                )
            }
        } else {
            getSharedViewModel<QuanoTixViewModel>(
                from = { this@ProviderSearchResultsFragment },
            )
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through safe
     * calls, so a callback that fires after the view is gone does nothing.
     */
    @JvmField var binding: FragmentProviderSearchResultsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container; the binding's viewModel is set so the
        // layout's expressions read providerViewModel.
        val binding = FragmentProviderSearchResultsBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            viewModel = providerViewModel
        }
        this.binding = binding
        return binding.root
    }

    /**
     * Detaches the filter map and property callbacks so the view models stop calling into this
     * fragment once its view is gone.
     */
    override fun onDestroyView() {
        binding = null
        // Clearing filterCallback lets the next onViewCreated register a fresh one without
        // removing a stale reference.
        filterCallback?.let { providerViewModel.sortCounts.removeOnMapChangedCallback(it) }
        filterCallback = null
        searchViewModel.distance.removeOnPropertyChangedCallback(filterObserver)
        providerViewModel.sortOption.removeOnPropertyChangedCallback(providerObserver)
        searchViewModel.costEstimate.removeOnPropertyChangedCallback(headerObserver)
        super.onDestroyView()
    }

    /**
     * providerObserver and headerObserver are added here, and the pills are recomputed so their
     * selection matches the current filter map and distance when the screen returns.
     */
    override fun onResume() {
        super.onResume()
        providerViewModel.sortOption.addOnPropertyChangedCallback(providerObserver)
        searchViewModel.costEstimate.addOnPropertyChangedCallback(headerObserver)
        refreshFilterPills()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ConcatAdapter puts the median-cost adapter before the provider list; the observers
        // and refreshFilterPills later find each child by type, not by position.
        val providerListAdapter = ProviderListAdapter(providerViewModel)
        binding?.itemsList?.adapter = ConcatAdapter(
            listOf(
                MedianCostAdapter(providerViewModel, searchViewModel),
                providerListAdapter,
            ),
        )

        refreshFilterPills()
        // A change of searchViewModel.distance re-marks the distance pill.
        searchViewModel.distance.addOnPropertyChangedCallback(filterObserver)
        binding?.itemsList?.layoutManager = LinearLayoutManager(context)
        // Clear empties the filter map only if it holds something, then resets distance to
        // distanceInput and re-runs the search only when isDistanceDifferent reports a difference.
        // Clearing the map fires the map callback, which refreshes the pills.
        binding?.pillMenu?.onClearClicked = {
            if (providerListAdapter.providerViewModel.sortCounts.isNotEmpty()) {
                providerListAdapter.providerViewModel.sortCounts.clear()
                providerListAdapter.applyFilters()
            }
            if (searchViewModel.isDistanceDifferent(searchViewModel.distanceInput.get())) {
                searchViewModel.distance.set(searchViewModel.distanceInput.get())
                searchViewModel.findLocations()
            }
            binding?.itemsList?.scrollToPosition(0)
        }

        // The view model's click listener is used only when hasBackStackEntry reports the pharmacy
        // name search and a listener is set. Otherwise a row click opens provider details.
        providerListAdapter.onItemClickListener =
            if (hasBackStackEntry(R.id.pharmacy_name_search_fragment) && providerViewModel.clickListener != null) {
                providerViewModel.clickListener
            } else {
                ViewClickListener(this, 27)
            }

        // Seeds the adapter from the sort option already present, because providerObserver only
        // reacts to later changes. A null sort option yields an empty list, which showResults
        // renders as the empty state.
        val sortOption = providerViewModel.sortOption.get()
        val initialData = sortOption?.data ?: emptyList()
        providerListAdapter.allProviders.clear()
        providerListAdapter.allProviders.addAll(initialData)
        providerListAdapter.applyFilters()
        providerListAdapter.notifyDataSetChanged()

        showResults(sortOption)

        binding?.pillMenu?.setTitle(R.string.filters_filters)
        // Every filter pill is built, then kept by itemLayout: PROCEDURE_ITEM keeps quality,
        // distance and cost, PROVIDER_ITEM keeps distance and quality, and any other layout keeps
        // none, so the menu gets no items and no click handler.
        val listEntries = listOf(
            PillMenuView.PillMenuItem(
                R.string.find_care_filter_ratings,
                FilterType.QUALITY.name,
            ),
            PillMenuView.PillMenuItem(
                titleRes = R.string.find_care_filter_distance,
                tag = FilterType.DISTANCE.name,
            ),
            PillMenuView.PillMenuItem(
                R.string.find_care_filter_sss,
                FilterType.COST.name,
            ),
        )
            .filter {
                when (providerViewModel.itemLayout) {
                    ProviderItemType.PROCEDURE_ITEM -> {
                        listOf(
                            FilterType.COST.name,
                            FilterType.DISTANCE.name,
                            FilterType.QUALITY.name,
                        ).contains(it.tag)
                    }
                    ProviderItemType.PROVIDER_ITEM -> {
                        listOf(
                            FilterType.DISTANCE.name,
                            FilterType.QUALITY.name,
                        ).contains(it.tag)
                    }
                    else -> false
                }
            }

        // Removes a callback left by an earlier view before registering the new one, so recreating
        // the view does not stack callbacks on the same map.
        filterCallback?.let { providerListAdapter.providerViewModel.sortCounts.removeOnMapChangedCallback(it) }
        val mapCallback =
            object : ObservableMap.OnMapChangedCallback<ObservableArrayMap<FilterType, Int>, FilterType, Int>() {
                override fun onMapChanged(sender: ObservableArrayMap<FilterType, Int>?, key: FilterType?) {
                    refreshFilterPills()
                }
            }
        filterCallback = mapCallback
        providerListAdapter.providerViewModel.sortCounts.addOnMapChangedCallback(mapCallback)
        if (listEntries.isNotEmpty()) {
            binding?.pillMenu?.apply {
                setItems(listEntries)
                onItemClicked = { item ->
                    when (item.tag) {
                        FilterType.DISTANCE.name -> {
                            // Offers the distances from the resource array with the current
                            // distance preselected.
                            val selectdItem = FilterListDialogFragment.create(
                                title = getString(R.string.find_care_filter_distance),
                                itemType = FilterListDialogFragment.ItemType.TextItemType(
                                    R.string.medicine_cabinet_radius_template,
                                ),
                                values = this@ProviderSearchResultsFragment.resources
                                    .getStringArray(R.array.care_distance_list).toList(),
                                selectedValue = searchViewModel.distance.get(),
                            )
                            // Tied to viewLifecycleOwner, so the observer is dropped when the view
                            // is destroyed even if the dialog lives on.
                            selectdItem.selectedValue.observe(viewLifecycleOwner, SearchResultsObserver(this@ProviderSearchResultsFragment))
                            requireBaseActivity().showDialog(selectdItem, false)
                        }
                        FilterType.COST.name -> {
                            // Cost and quality both offer the values "5" down to "1" with nothing
                            // preselected; cost rows repeat the dollar-symbol string and quality
                            // rows repeat the star drawable.
                            val costDialog = FilterListDialogFragment.create(
                                title = getString(R.string.filter_dialog_cost),
                                itemType = FilterListDialogFragment.ItemType.RepeatText(
                                    R.string.find_care_filter_dollar_symbol,
                                ),
                                values = listOf("5", "4", "3", "2", "1"),
                                selectedValue = null,
                            )
                            // Writing to the filter map fires the map callback, which marks the
                            // cost pill as selected.
                            costDialog.selectedValue.observe(viewLifecycleOwner, CostLabelObserver(providerListAdapter, this@ProviderSearchResultsFragment))
                            requireBaseActivity().showDialog(costDialog, false)
                        }
                        FilterType.QUALITY.name -> {
                            val qualityDialog = FilterListDialogFragment.create(
                                title = getString(R.string.find_care_filter_ratings_label_quality),
                                itemType = FilterListDialogFragment.ItemType.RepeatDrawable(
                                    R.drawable.star,
                                ),
                                values = listOf("5", "4", "3", "2", "1"),
                                selectedValue = null,
                            )
                            qualityDialog.selectedValue.observe(viewLifecycleOwner, QualityLabelObserver(providerListAdapter, this@ProviderSearchResultsFragment))
                            requireBaseActivity().showDialog(qualityDialog, false)
                        }
                    }
                }
            }
        }

        // The observe call takes a result handler, the activity's show and hide loading-dialog
        // functions, and an error handler. On success it logs a search event with the care type,
        // profile data, zip and distance. It then stores the result, or an empty fallback when the
        // result is null, into sortOption, which triggers providerObserver.
        searchViewModel.urgentCareResults.observe(
            viewLifecycleOwner,
            { result ->
                val trackState = requireBaseActivity().navigationState

                // A care type must be selected before results arrive; the non-null assertion
                // throws otherwise.
                val selectedItem = searchViewModel.careType.get()!!
                trackState.trackQuanoTix(
                    AnalyticsEvents.quanoTixSearchSubmitted,
                    PatientEvent(
                        getString(selectedItem.id),
                        null, null, profileSource.userInfo.employeeBirthDate,
                        profileSource.userInfo.employeeGender.toString(),
                        searchViewModel.distanceOptions.getValue(),
                        searchViewModel.distance.get(), null, null, 0,
                    ),
                )

                showResults(result)
                providerViewModel.sortOption.set(result ?: fallbackResult())
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            { exception ->
                logError("Error during search of locations: $exception")
                // On error the list is replaced by an empty result, so earlier results are not
                // left on screen.
                providerViewModel.sortOption.set(fallbackResult())
            },
        )
        // Specialist results arrive as a pair whose first element is the list result. The
        // location's second value is sent as the second event field for PROCEDURE and the third
        // for SPECIALIST, with null in the other. Unlike the urgent-care handler, a null first
        // element is stored as is rather than replaced by a fallback.
        searchViewModel.specialistResults.observe(
            viewLifecycleOwner,
            { providerSearchResult ->
                val trackState = requireBaseActivity().navigationState
                val selectedItem = searchViewModel.careType.get()!!
                trackState.trackQuanoTix(
                    AnalyticsEvents.quanoTixSearchSubmitted,
                    PatientEvent(
                        getString(selectedItem.id),
                        if (selectedItem == QuanoTixFragment.CareType.PROCEDURE) {
                            searchViewModel.locationPair.get()?.second
                        } else {
                            null
                        },
                        if (selectedItem == QuanoTixFragment.CareType.SPECIALIST) {
                            searchViewModel.locationPair.get()?.second
                        } else {
                            null
                        },
                        profileSource.userInfo.employeeBirthDate,
                        profileSource.userInfo.employeeGender.toString(),
                        searchViewModel.distanceOptions.getValue(),
                        searchViewModel.distance.get(), null, null, 0,
                    ),
                )

                // showResults runs directly as well as through providerObserver; running it twice
                // gives the same view state.
                showResults(providerSearchResult?.first)
                providerViewModel.sortOption.set(providerSearchResult?.first)
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            { exception ->
                logError("Error during search of providers: $exception")
                providerViewModel.sortOption.set(fallbackResult())
            },
        )
    }

    // Empty result for the requested distance (10 when it is not a number) and zip.
    private fun fallbackResult(): QuanoTixViewModel.ProviderListItemForDistanceResult {
        // A distance of "25" gives required and actual distance 25, while null or "abc" gives 10
        // for both. Because the two always match, showResults never shows the distance notice for
        // a fallback, and a null zip becomes an empty string.
        val distanceValue = searchViewModel.distance.get()
        val zip = searchViewModel.distanceOptions.getValue()
        return QuanoTixViewModel.ProviderListItemForDistanceResult(
            data = listOf(),
            requiredDistance = distanceValue?.toIntOrNull() ?: 10,
            actualDistance = distanceValue?.toIntOrNull() ?: 10,
            requiredZip = zip ?: "",
        )
    }

    /**
     * Null or empty data shows the subtitle and hides the list and title. Otherwise the list is
     * shown, and the title appears only when the actual distance differs from the required one.
     * For example, required 10 and actual 25 shows the notice formatted with "10" and the required
     * zip.
     */
    private fun showResults(result: QuanoTixViewModel.ProviderListItemForDistanceResult?) {
        if (result?.data == null || result.data.isEmpty()) {
            binding?.subtitleView?.setVisible()
            binding?.itemsList?.setGone()
            binding?.titleView?.visibility = View.GONE
        } else {
            binding?.subtitleView?.setGone()
            binding?.itemsList?.setVisible()
            if (result.actualDistance != result.requiredDistance) {
                binding?.titleView?.visibility = View.VISIBLE
                binding?.titleView?.text = getString(
                    R.string.find_care_filter_distance_error_desc,
                    result.requiredDistance.toString(),
                    result.requiredZip,
                )
            } else {
                binding?.titleView?.visibility = View.GONE
            }
        }
    }

    /**
     * Registered on searchViewModel.distance in onViewCreated.
     */
    private val filterObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            refreshFilterPills()
        }
    }
    /**
     * Reloads the provider adapter from the latest sort option, re-applies the active filters and
     * redraws everything. When the list has no ConcatAdapter yet, only the visibility of the views
     * is updated.
     */
    private val providerObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val listAdapter = (binding?.itemsList?.adapter as? ConcatAdapter)
                ?.adapters?.firstOrNull { it is ProviderListAdapter } as ProviderListAdapter?
            if (listAdapter != null) {
                val sortOption = providerViewModel.sortOption.get()
                val updatedData = sortOption?.data ?: emptyList()
                listAdapter.allProviders.clear()
                listAdapter.allProviders.addAll(updatedData)
                listAdapter.applyFilters()
                listAdapter.notifyDataSetChanged()
            }

            showResults(providerViewModel.sortOption.get())
        }
    }
    /**
     * A new cost estimate redraws only the median-cost row, leaving the provider rows untouched.
     */
    private val headerObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            ((binding?.itemsList?.adapter as? ConcatAdapter)
                ?.adapters?.find { it is MedianCostAdapter } as MedianCostAdapter?)
                ?.notifyDataSetChanged()
        }
    }
    /**
     * Kept in a field because the anonymous callback cannot otherwise be removed from the filter
     * map.
     */
    private var filterCallback: ObservableMap.OnMapChangedCallback<ObservableArrayMap<FilterType, Int>, FilterType, Int>? = null

    /**
     * The selection is the filter map's keys plus DISTANCE when the distance differs from the
     * input, matched to pills by name. For example, a map holding COST with a changed distance
     * selects the cost and distance pills and leaves quality unselected. When the provider adapter
     * is not yet attached, only the distance check can select a pill.
     */
    private fun refreshFilterPills() {
        val showDistance = searchViewModel.isDistanceDifferent(searchViewModel.distanceInput.get())
        val active = ((binding?.itemsList?.adapter as ConcatAdapter?)
            ?.adapters?.find { it is ProviderListAdapter } as ProviderListAdapter?)
            ?.providerViewModel?.sortCounts
            ?.keys?.toList() ?: emptyList()
        val selectedNames = active.let {
            if (showDistance) it + FilterType.DISTANCE else it
        }.map { it.name }
        binding?.pillMenu?.apply {
            // Keys with no matching pill are dropped, because the selection is taken from the
            // menu's own items.
            setSelection(items.filter { selectedNames.contains(it.tag) })
        }
    }
}
