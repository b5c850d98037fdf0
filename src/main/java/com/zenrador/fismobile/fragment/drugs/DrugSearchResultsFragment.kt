/*
 * Lists drug price results read once from the DrugViewModel shared through drug_search_graph,
 * which DrugSearchFragment fills before navigating here. The action button returns to the graph's
 * start destination.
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
import app.databinding.ListViewBinding
import app.drugsearch.DrugSearchAdapter
import app.quanotix.QuanoTixViewModel
import drugs.DrugViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.wage_parity.fismobile.R

class DrugSearchResultsFragment : Fragment() {
    private val viewModel: DrugViewModel by sharedViewModel(from = { findNavController().getBackStackEntry(R.id.drug_search_graph) })
    private val listViewModel: QuanoTixViewModel by sharedViewModel()
    private var binding: ListViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_drug_search_results,
            container,
            false
        )
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = DrugSearchAdapter(listViewModel)
        binding?.actionButton?.setOnClickListener {
            // With inclusive set to false, everything above the start destination is popped and
            // the start destination itself stays.
            findNavController().run { popBackStack(graph.startDestinationId, false) }
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // This is a snapshot taken when the view is created, and a null value becomes an empty
        // list; later changes to results reach the list only when the view is rebuilt.
        adapter.items.clear()
        adapter.items.addAll(viewModel.results.get() ?: emptyList())
        adapter.notifyDataSetChanged()
        binding?.recyclerView?.adapter = adapter
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
