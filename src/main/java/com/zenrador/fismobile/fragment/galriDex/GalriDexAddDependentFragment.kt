/*
 * Gives the add-dependent form the DependentEditorViewModel shared across the add-dependent graph,
 * and replaces field setup with navigation to the accounts step.
 */
package com.zenrador.fismobile.fragment.galriDex

import androidx.navigation.fragment.findNavController
import com.wage_parity.fismobile.R
import app.core.requireMainActivity
import app.dependent.details.AddDependentFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.DependentEditorViewModel

class GalriDexAddDependentFragment : AddDependentFragment() {
    private val dependentState by sharedViewModel<DependentEditorViewModel>(from = {
        findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
    })

    override val formViewModel: DependentEditorViewModel
        get() = dependentState

    /**
     * No fields are prepared here; each call navigates straight to the accounts fragment through
     * the main activity.
     */
    override fun setupFields() {
        requireMainActivity().navigateTo(R.id.action_add_dependent_accounts_fragment)
    }
}
