/*
 * Shows drug search results grouped by product name and opens a details screen for the chosen
 * group. Typed search text goes into the shared DrugViewModel, and its searchResult stream fills
 * the list. A result is applied only if its query still matches the current text. The view binding
 * lives from onCreateView to onDestroyView, and a navigation listener is attached only while the
 * fragment is started.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvents
import app.core.UiUtils
import app.core.navigateIfNotCurrent
import app.databinding.SearchListBinding
import app.drugsearch.DrugGroupAdapter
import app.ui.clicks.NavDestinationListener2
import logging.Logger2
import com.wage_parity.fismobile.R
import drugs.DrugViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Open, like viewModel, so a subclass can override the view model this screen works against.
 */
open class DrugTypeSearchFragment : Fragment() {

    companion object { private const val DEFAULT_ARG = 0 }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through
     * safe calls.
     */
    private var binding: SearchListBinding? = null

    // Shared with the rest of the drug search navigation graph
    open val viewModel: DrugViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.drug_search_graph) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SearchListBinding.inflate(inflater, container, false).also {
            it.state = viewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.searchEditText?.setOnSearchListener { s -> viewModel.searchText.set(s) }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // A tapped group is stored in the view model before navigating, so the details screen
        // reads it from the same shared instance.
        binding?.recyclerView?.adapter = DrugGroupAdapter { pair ->
            viewModel.selectedDrugList = pair
            navigateIfNotCurrent(R.id.drug_type_search_details_fragment)
        }

        viewModel.searchResult.observe(viewLifecycleOwner, { apiDrugsPair ->
            apiDrugsPair?.let { (query, drugs) ->
                val trimmedQuery = query.trim()
                // Drops stale responses. If "asp" was typed and then "ibu", a late result for "asp
                // " trims to "asp", differs from "ibu", and leaves the list unchanged.
                if (trimmedQuery == viewModel.searchText.get()?.trim()) {
                    // Group APIDrugs by productName for display
                    val grouped = drugs.groupBy { it.productName?.trim() ?: "" }
                    (binding?.recyclerView?.adapter as? DrugGroupAdapter)?.let { adapter ->
                        adapter.groups.clear()
                        adapter.groups.addAll(grouped.toList())
                        adapter.notifyDataSetChanged()
                    }
                }

                // Tracked for every result, including stale ones skipped above.
                UiUtils.requireBaseActivity(this).navigationState
                    .trackEvent(
                        AnalyticsEvents.prescriptionSearched,
                        AnalyticsEvent(trimmedQuery, null)
                    )
            }
        }, onError = { e ->
            UiUtils.requireBaseActivity(this).handleApiError(e)
            Logger2.error(this, "Error during looking for drugs: $e")
        })
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so the listener only receives destination changes while the
        // fragment is started.
        findNavController().removeOnDestinationChangedListener(navListener)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        findNavController().addOnDestinationChangedListener(navListener)
    }

    private val navListener = NavDestinationListener2(this)
}
