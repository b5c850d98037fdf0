/*
 * Points the base date-picker step at the DependentEditorViewModel held by the add-dependent graph
 * entry, so the picked birth date reaches the other steps of this flow.
 */
package com.zenrador.fismobile.fragment.galriDex

import androidx.navigation.fragment.findNavController
import com.wage_parity.fismobile.R
import app.dependent.details.BaseDatePickerFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.DependentEditorViewModel

class GalriDexAddDependentBirthDateFragment: BaseDatePickerFragment() {
    private val birthDateState by sharedViewModel<DependentEditorViewModel>(from = {
        findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
    })
    override val dependentViewModel: DependentEditorViewModel
        get() = birthDateState
}
