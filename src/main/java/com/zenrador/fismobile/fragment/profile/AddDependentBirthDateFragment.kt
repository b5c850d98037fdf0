/*
 * Provides the date picker step with the editor view model shared across add_dependent_graph, so
 * the chosen date lands in the same state the other steps read.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import com.wage_parity.fismobile.R
import app.dependent.details.BaseDatePickerFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.DependentEditorViewModel

class AddDependentBirthDateFragment: BaseDatePickerFragment() {

    private val birthDateViewModel by sharedViewModel<DependentEditorViewModel>(from = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })
    /**
     * Exposed through a getter, so the base class resolves the lazy shared instance on its first
     * read.
     */
    override val dependentViewModel get() = birthDateViewModel
}
