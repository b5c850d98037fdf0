/*
 * A drug search screen that reuses DrugTypeSearchFragment but gives it a DrugViewModel scoped to
 * the medicine cabinet graph. It also asks for location permission when the fragment is first
 * created without it.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment
import com.wage_parity.fismobile.R
import drugs.DrugViewModel
import app.core.requireBaseActivity
import app.service.LocationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PrescriptionSearchFragment : DrugTypeSearchFragment() {

    private val searchViewModel: DrugViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })
    private val locationHelper: LocationHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ask for location access only on first creation, not after a restore
        if (savedInstanceState == null && !locationHelper.hasLocationPermission()) {
            requireBaseActivity().requestLocationPermission()
        }
    }

    /**
     * Whatever the base class reads from viewModel gets this graph-scoped instance, so its state
     * is shared with the other screens of the medicine cabinet graph.
     */
    override val viewModel: DrugViewModel
        get() = searchViewModel
}
