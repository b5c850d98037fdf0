/*
 * Lists the specialist or procedure matches for the care type chosen in the find-care flow, under
 * a prompt subtitle. The view model is scoped to the find_care_graph navigation graph, so every
 * destination in that graph shares the same zip code, care type and response map. onCreateView
 * binds the view model into the layout; onViewCreated then registers the response observer and
 * sets the layout manager, the subtitle and the adapter, in that order. Each response refreshes
 * the adapter and records an analytics event for the active care type, and results appear only
 * while a zip code is set.
 */
package com.zenrador.fismobile.fragment.care

import ui.quanotix.QuanoTixAdapter
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType
import com.wage_parity.fismobile.R
import app.core.requireBaseActivity
import app.databinding.SearchListBinding3
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.mivimex.QuanoTixViewModel
import app.core.logError

/**
 * A fragment that displays the possible search results for a search drop down, as well as a prompt.
 */
class CareTypeSearchFragment : Fragment() {
    /**
     * Tied to the graph's back stack entry, so it lives as long as that graph;
     * getViewModelStoreOwner throws IllegalArgumentException if find_care_graph is not on the back
     * stack.
     */
    val viewModel: QuanoTixViewModel by sharedViewModel(
        from = {
            findNavController().getViewModelStoreOwner(R.id.find_care_graph)
        }
    )

    /**
     * Non-null only during the view lifecycle, which is why the observer reaches the list through
     * null-safe calls.
     */
    private var binding: SearchListBinding3? = null
    /**
     * Inflate and bind the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the view
        val binding: SearchListBinding3 =
            SearchListBinding3.inflate(inflater, container, false)

        // Set relevant properties in the binding
        binding.viewModel = viewModel

        // Assign value to member variable
        this.binding = binding

        return binding.root
    }

    /**
     * Initialize the dropdown elements.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.responseMap.observe(viewLifecycleOwner, {
            binding?.listView?.apply {
                // The adapter is read from the list on every emission; until a QuanoTixAdapter is
                // attached, results are ignored.
                val adapter = (this.adapter as? QuanoTixAdapter) ?: return@apply

                // A null or empty zip code clears the list even when the response has entries, and
                // it returns before any analytics event is sent.
                if (viewModel.zipCode.get().isNullOrEmpty()) {
                    adapter.updateItems(emptyMap())
                    return@apply
                }

                // A null response clears the list instead of keeping the previous results.
                adapter.updateItems(it ?: emptyMap())

                // One event, carrying the current zip code, is sent per emission, so repeated
                // emissions with a zip code set produce repeated events.
                when (viewModel.careType.get()) {
                    CareType.PROCEDURE -> {
                        requireBaseActivity().navigationState.trackEvent(
                            AnalyticsEvents.procedureSearched,
                            AnalyticsEvent(
                                viewModel.zipCode.get(), null
                            )
                        )
                    }
                    CareType.SPECIALIST -> {
                        requireBaseActivity().navigationState.trackEvent(
                            AnalyticsEvents.specialtySearched,
                            AnalyticsEvent(
                                viewModel.zipCode.get(), null
                            )
                        )
                    }
                    else -> {
                        // For any other care type, including null, the results just set are
                        // discarded again, so the list only ever shows results for the two known
                        // types.
                        adapter.updateItems(emptyMap())
                    }
                }
            }
        }, onError = { er ->
            // Error
            logError("Error during loading of specialities/procedures: $er")
        })

        // Initialize the layout manager
        binding?.listView?.layoutManager =
            LinearLayoutManager(context)

        // Instantiate the subtitle
        binding?.sectionLayout?.apply {
            // Read once when the view is created, so a later change to the care type does not
            // update the subtitle.
            val resource: Int = when (viewModel.careType.get()) {
                CareType.SPECIALIST ->
                    R.string.find_care_search_specialist_prompt
                CareType.PROCEDURE ->
                    R.string.find_care_search_procedure_prompt
                else -> -1
            }

            setSubTitle(resource)
        }

        // Initialize the adapter
        val adapter = QuanoTixAdapter(viewModel)
        // Attached after the layout manager and after the observer is registered; until then, the
        // guard in the observer makes it skip results.
        binding?.listView?.adapter = adapter
    }

    override fun onDestroyView() {
        // Drops the view references before super so the fragment holds no views after its view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }
}
