/*
 * Closing screen of the carrier flow, with a single button that leaves it. By default the button
 * opens the opportunities screen. When the graph-scoped InsuranceViewModel holds a range set by
 * the provider list, that range's title and destination replace the defaults.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.wage_parity.fismobile.R
import app.databinding.SingleButtonBinding2
import app.core.navigateIfNotCurrent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.insurance.InsuranceViewModel

class InsuranceProviderSuccessFragment : Fragment() {

    // Shared with the other screens of the insurance carrier graph
    private val carrierViewModel: InsuranceViewModel by sharedViewModel(null, {
        findNavController().getBackStackEntry(R.id.insurance_carrier_graph)
    })

    private var binding: SingleButtonBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return SingleButtonBinding2.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.button?.apply {
            // Default destination, used when no range was stored.
            setOnClickListener { navigateIfNotCurrent(R.id.opportunities_fragment) }

            carrierViewModel.range?.let { range ->
                setText(range.first)
                // This listener replaces the default one set above, so a click goes only to the
                // stored destination.
                setOnClickListener { navigateIfNotCurrent(range.second) }
            }
        }
    }

    override fun onDestroyView() {
        // Released so the binding does not hold the destroyed view.
        binding = null
        super.onDestroyView()
    }
}
