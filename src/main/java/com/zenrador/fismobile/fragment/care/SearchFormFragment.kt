/*
 * Drives the find-care search form. It binds the layout to a view model shared across the find
 * care navigation graph, sets up click and input handlers, and reacts to search results by passing
 * them to a second, activity-shared view model before moving to the provider search graph. Two
 * result streams, urgent care and specialist, are observed for the life of the view. Each one
 * reports the submitted search to analytics, stores the result or an empty placeholder in the form
 * view model's sort option, and navigates. Errors take the same path with an empty placeholder, so
 * the results screen is reached whether or not the search succeeds.
 */
package com.zenrador.fismobile.fragment.care

import app.ui.clicks.ViewClickListener
import app.ui.clicks.ClickHandler
import app.analytics.AnalyticsEvents
import app.analytics.ControlEvent
import app.analytics.PatientEvent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.ApiException
import com.wage_parity.fismobile.R
import androidx.navigation.fragment.findNavController
import app.core.logError
import app.databinding.ArrowedContainersBinding
import app.mivimex.QuanoTixViewModel
import quanotix.providers.ProviderItemType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.service.ParametersProvider
import app.core.navigateIfNotCurrent
import app.core.attachFocusRequester
import app.core.requireBaseActivity

class SearchFormFragment : Fragment() {
    // scoped to the find care navigation graph
    val searchViewModel: QuanoTixViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.find_care_graph) }
    )
    /**
     * Koin's sharedViewModel with no from argument uses the activity as owner, so the title,
     * subtitle and sort option set here are visible to other fragments of the same activity.
     */
    private val formViewModel: app.quanotix.QuanoTixViewModel by sharedViewModel()
    private val employeeRepository: ParametersProvider by inject()
    /**
     * Set only between onCreateView and onDestroyView. Every use goes through ?. so that handlers
     * running without a view do nothing.
     */
    private var binding: ArrowedContainersBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        return ArrowedContainersBinding.inflate(inflater, container, false).also {
            it.viewModel = searchViewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the shared header each time the view is created, including sort counts left from
        // an earlier search.
        formViewModel.apply {
            title.set(getString(R.string.find_care_title))
            hasSortOptions.set(true)
            sortCounts.clear()
        }

        // Clears the zip code, which would otherwise survive in the graph-scoped view model from a
        // previous visit.
        searchViewModel.zipCode.set(null)

        searchViewModel.apply {
            binding?.topContainer?.setOnClickListener { patientSearchByZipInEvent().trackThis() }

            binding?.middleContainer?.setOnClickListener(ViewClickListener(this@SearchFormFragment, 6))

            binding?.searchInput?.apply {
                // Only digits and '-' can be typed into the field.
                keyListener = DigitsKeyListener.getInstance("1234567890-")
                distanceOptions.attachFocusRequester(this)
                // When the posted focus runs, the current text is written back only if it is not
                // blank, so an empty field is left untouched.
                distanceOptions.postFocus(this) {
                    if (!text.isNullOrBlank()) {
                        setText(text)
                    }
                }
            }

            binding?.bottomContainer?.setOnClickListener {
                ClickHandler(this@SearchFormFragment, 6).onClick(it)
            }

            // The callbacks are, in order: the result handler, a handler that shows the loading
            // dialog and sets the row layout and subtitle, the activity's hideLoadingDialog, and
            // the ApiException handler. careType.get()!! throws if no care type is set when a
            // result arrives.
            urgentCareResults.observe(viewLifecycleOwner, {
                // track the event
                requireBaseActivity().navigationState.trackQuanoTix(
                    AnalyticsEvents.quanoTixSearchSubmitted, PatientEvent(
                        getString(careType.get()!!.id),
                        null, null, employeeRepository.userInfo.employeeBirthDate,
                        employeeRepository.userInfo.employeeGender.toString(),
                        distanceOptions.getValue(),
                        distanceInput.get(), null, null, 0
                    )
                )

                // A null result becomes an empty placeholder whose two distances come from the
                // typed distance. For example, "25" gives 25 for both, while null or non-numeric
                // text such as "2a" gives 10.
                formViewModel.sortOption.set(it ?: QuanoTixViewModel.ProviderListItemForDistanceResult(
                    data = emptyList(),
                    requiredDistance = distanceInput.get()?.toIntOrNull() ?: 10,
                    actualDistance = distanceInput.get()?.toIntOrNull() ?: 10,
                    requiredZip = distanceOptions.getValue() ?: ""
                ))

                navigateIfNotCurrent(R.id.provider_search_graph)
            }, {
                requireBaseActivity().showLoadingDialog()
                with(formViewModel) {
                    setItemLayout(ProviderItemType.PROVIDER_ITEM)
                    subtitle.set(getString(R.string.find_care_results_locations_doctors))
                }
            }, requireBaseActivity()::hideLoadingDialog, {
                // A failed search still opens the results screen, with an empty list built using
                // the same fallbacks as a null result.
                apiException: ApiException ->
                    this@SearchFormFragment.logError(
                        "Error during search of locations: $apiException"
                    )

                formViewModel.sortOption.set(QuanoTixViewModel.ProviderListItemForDistanceResult(
                    data = emptyList(),
                    requiredDistance = distanceInput.get()?.toIntOrNull() ?: 10,
                    actualDistance = distanceInput.get()?.toIntOrNull() ?: 10,
                    requiredZip = distanceOptions.getValue() ?: ""
                ))
                navigateIfNotCurrent(R.id.provider_search_graph)
            })

            // The pair holds the provider list first and the cost estimate second. locationPair's
            // second value goes in PatientEvent's second slot for PROCEDURE and in its third slot
            // for SPECIALIST. Any other care type sends null in both.
            specialistResults.observe(viewLifecycleOwner, { pairResult ->
                // track the event
                requireBaseActivity().navigationState.trackQuanoTix(
                    AnalyticsEvents.quanoTixSearchSubmitted, PatientEvent(
                        getString(careType.get()!!.id),
                        if (careType.get()!! == QuanoTixFragment.CareType.PROCEDURE)
                            locationPair.get()?.second else null,
                        if (careType.get()!! == QuanoTixFragment.CareType.SPECIALIST)
                            locationPair.get()?.second else null,
                        employeeRepository.userInfo.employeeBirthDate,
                        employeeRepository.userInfo.employeeGender.toString(),
                        distanceOptions.getValue(),
                        distanceInput.get(), null, null, 0
                    )
                )
                formViewModel.sortOption.set(pairResult?.first ?:
                QuanoTixViewModel.ProviderListItemForDistanceResult(
                    data = emptyList(),
                    requiredDistance = distanceInput.get()?.toIntOrNull() ?: 10,
                    actualDistance = distanceInput.get()?.toIntOrNull() ?: 10,
                    requiredZip = distanceOptions.getValue() ?: ""
                ))
                // A null pair sets the estimate to null, so an estimate from an earlier search
                // does not carry over.
                searchViewModel.costEstimate.set(pairResult?.second)

                navigateIfNotCurrent(R.id.provider_search_graph)
            }, {
                requireBaseActivity().showLoadingDialog()
                with(formViewModel) {
                    // Procedure searches get procedure rows and the procedure subtitle. Every
                    // other care type uses provider rows.
                    if (searchViewModel.careType.get() == QuanoTixFragment.CareType.PROCEDURE) {
                        setItemLayout(ProviderItemType.PROCEDURE_ITEM)
                        subtitle.set(getString(R.string.find_care_results_procedure))
                    } else {
                        setItemLayout(ProviderItemType.PROVIDER_ITEM)
                        subtitle.set(getString(R.string.find_care_results_locations_doctors))
                    }
                }
            }, requireBaseActivity()::hideLoadingDialog, {
                apiException: ApiException ->
                    this@SearchFormFragment.logError(
                        "Error during search of providers: $apiException"
                    )

                formViewModel.sortOption.set(QuanoTixViewModel.ProviderListItemForDistanceResult(
                    data = emptyList(),
                    requiredDistance = distanceInput.get()?.toIntOrNull() ?: 10,
                    actualDistance = distanceInput.get()?.toIntOrNull() ?: 10,
                    requiredZip = distanceOptions.getValue() ?: ""
                ))
                // Cleared on failure so that no estimate from an earlier search remains on the
                // results screen.
                searchViewModel.costEstimate.set(null)

                navigateIfNotCurrent(R.id.provider_search_graph)
            })
        }
    }

    override fun onDestroyView() {
        // Dropping the binding before super lets the views be freed while the fragment itself may
        // stay on the back stack.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    private fun patientSearchByZipInEvent(): ControlEvent = AnalyticsEvents.patientSearchByZipIn

    /**
     * Sends the event through the hosting activity's navigation state.
     */
    private fun ControlEvent.trackThis() = requireBaseActivity().navigationState.trackEvent(this)
}
