/*
 * Lists the drugs of one chosen drug type and lets the user pick one or refine the search text. It
 * reads the type name and drugs from the selectedDrugList pair of a shared DrugViewModel and
 * returns choices through selectedDrug, drugSelectedListener and searchDrugDetailsAction.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.UiUtils
import app.databinding.SearchListBinding2
import app.drugsearch.DrugAdapter
import com.zenrador.fismobile.api.ApiDrug
import com.wage_parity.fismobile.R
import drugs.DrugViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DrugTypeSearchDetailsFragment : Fragment() {
    /**
     * medicine_cabinet_graph is used only when the current destination id equals that graph's id;
     * every other case falls back to drug_search_graph.
     */
    private val viewModel: DrugViewModel by sharedViewModel(from = {
        val destinationId = UiUtils.getCurrentDestinationId(this)
        val navGraphId =
            if (destinationId == R.id.medicine_cabinet_graph) {
                R.id.medicine_cabinet_graph
            } else {
                R.id.drug_search_graph
            }
        findNavController().getBackStackEntry(navGraphId) })
    private var binding: SearchListBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_drug_type_search_details,
            container,
            false
        )
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.searchText.set(viewModel.selectedDrugList.first)

        // Only changed text runs the stored action, so resubmitting the same text does nothing.
        binding?.searchField?.setOnSearchListener { searchText ->
            if (viewModel.searchText.get() != searchText) {
                viewModel.searchText.set(searchText)
                viewModel.searchDrugDetailsAction()
            }
        }
        binding?.list?.layoutManager = LinearLayoutManager(context)

        // The drug is stored as selectedDrug before the listener fires with this fragment's root
        // view; a null listener leaves just the selection.
        val adapter: DrugAdapter = DrugAdapter { drug ->
            viewModel.selectedDrug.set(drug)
            viewModel.drugSelectedListener?.onClick(view)
        }
        // Each drug becomes a pair of a label built from its name, strength and package size and
        // the drug itself, in source order, so three drugs give three rows.
        val formattedDrugList: List<Pair<String, ApiDrug>> = viewModel.selectedDrugList.second.map {
            apiDrug: ApiDrug ->
            Pair(
                getString(
                    R.string.drug_search_drug_type_drug_name_format,
                    apiDrug.drugName,
                    apiDrug.strength,
                    apiDrug.packageSize
                ),
                apiDrug
            )
        }
        adapter.drugs.clear()
        adapter.drugs.addAll(formattedDrugList)
        adapter.notifyDataSetChanged()

        binding?.list?.adapter = adapter
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
