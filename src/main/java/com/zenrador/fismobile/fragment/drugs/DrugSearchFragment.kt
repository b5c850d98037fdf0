/*
 * Drives the first drug search screen: it prefills a prescription passed in navigation arguments,
 * starts the participant load, and wires number entry, drug-type navigation and two request
 * observers into a DrugViewModel shared across drug_search_graph. A successful price search stores
 * its results in the view model and then opens the results screen. The drug-type screen reuses the
 * selection listener and search action installed here.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsEvents
import app.core.FormBindings
import app.core.UiUtils
import app.core.navigateIfNotCurrent
import app.databinding.DrugSearchBinding
import app.drugsearch.DrugSearchFragmentArgs
import app.drugsearch.DrugSearchNavClickListener
import logging.Logger2
import com.zenrador.fismobile.api.ApiPrescription
import com.wage_parity.fismobile.R
import drugs.DrugViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DrugSearchFragment : Fragment() {
    /**
     * Scoping to the graph's back stack entry gives every fragment in drug_search_graph that asks
     * this way the same DrugViewModel, so state set here survives navigation inside the graph.
     */
    private val viewModel: DrugViewModel by sharedViewModel(from = { findNavController().getBackStackEntry(R.id.drug_search_graph) })
    private var binding: DrugSearchBinding? = null
    private val navArgs by navArgs<DrugSearchFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_drug_search,
            container,
            false
        )
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedPrescription: ApiPrescription? = navArgs.selectedPrescription
        // Only a prescription passed in arguments overwrites the selected drug and prescription;
        // executePendingBindings pushes the new values to the views at once.
        if (selectedPrescription != null) {
            viewModel.selectedDrug.set(selectedPrescription.drug)
            viewModel.selectedPrescription.set(selectedPrescription)
            binding?.executePendingBindings()
        }

        // load data
        viewModel.getParticipant()
        viewModel.drugTypeTitle.set(getString(R.string.drug_search_drug_type_title))
        viewModel.drugTypePrompt.set(getString(R.string.drug_search_drug_type_prompt))

        viewModel.drugSelectedListener = DrugSearchNavClickListener.INSTANCE
        // Other screens call this through the shared view model, so the guard stops navigation
        // while this fragment is detached or hidden.
        viewModel.searchDrugDetailsAction = {
            if (isAdded && isVisible) {
                navigateIfNotCurrent(R.id.drug_type_search_fragment)
            }
        }

        // Typed input is limited to the digits 0 to 9 and the hyphen.
        binding?.searchField?.keyListener = DigitsKeyListener.getInstance("1234567890-")
        binding?.searchField?.let {
            viewModel.ndcField.postFocus(it)
        }
        binding?.drugTypeSelector?.setOnClickListener { view: View? ->
            navigateIfNotCurrent(R.id.drug_type_search_fragment)
        }

        // A null result is stored as an empty list, so the results screen never reads null; the
        // event is tracked before navigating, and loading and errors go to the hosting base
        // activity.
        viewModel.priceRequest.observe(viewLifecycleOwner, {
            viewModel.results.set(it ?: emptyList())

            UiUtils.requireBaseActivity(this).navigationState.trackEvent(AnalyticsEvents.prescriptionSearchSubmitted)
            navigateIfNotCurrent(R.id.drug_search_results_fragment)
        }, UiUtils.requireBaseActivity(this)::showLoadingDialog, UiUtils.requireBaseActivity(this)::hideLoadingDialog, onError = {
            UiUtils.requireBaseActivity(this).handleApiError(it)
            Logger2.log(this, "Error during looking for drug prices: $it")
        })

        viewModel.participantRequest.observe(viewLifecycleOwner, {
            viewModel.participant.set(it)
            binding?.executePendingBindings()
        }, UiUtils.requireBaseActivity(this)::showLoadingDialog, UiUtils.requireBaseActivity(this)::hideLoadingDialog, onError = {
            UiUtils.requireBaseActivity(this).handleApiError(it)
            Logger2.log(this, "Error during loading participant: $it")
        })
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here to release the old view
     * hierarchy.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
