/*
 * First screen of adding a dependent, using the editor view model shared across
 * add_dependent_graph as its form model. Its setupFields override only navigates on to the
 * accounts step.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import com.wage_parity.fismobile.R
import app.core.navigateIfNotCurrent
import app.dependent.details.AddDependentFragment as BaseDependentFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.DependentEditorViewModel

class AddDependentFragment: BaseDependentFragment() {

    private val dependentViewModel by sharedViewModel<DependentEditorViewModel>(from = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })

    override val formViewModel get() = dependentViewModel
    /**
     * Goes through navigateIfNotCurrent rather than navigating directly, so that helper decides
     * whether the accounts action is taken.
     */
    override fun setupFields() {
        navigateIfNotCurrent(R.id.action_add_dependent_accounts_fragment)
    }
}
