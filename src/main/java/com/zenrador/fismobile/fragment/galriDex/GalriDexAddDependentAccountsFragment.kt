/*
 * Binds the shared add-dependent accounts step to view models scoped to the add-dependent and
 * calculator navigation graphs. When a name is reported, it records the name with the calculator
 * and shows a confirmation dialog. Once the dialog is acknowledged, it reloads the calculator and
 * returns to it.
 */
package com.zenrador.fismobile.fragment.galriDex

import androidx.navigation.fragment.findNavController
import com.wage_parity.fismobile.R
import app.core.requireBaseActivity
import app.dependent.details.AddDependentAccountsFragment
import dialog.AlertDialogFragment
import app.galridex.GalriDexViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.AccountsSummaryViewModel
import profile.DependentEditorViewModel

class GalriDexAddDependentAccountsFragment : AddDependentAccountsFragment() {
    // View models are shared through the back stack entries of the navigation graphs
    private val accountsState by sharedViewModel<AccountsSummaryViewModel>(from = {
        findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
    })

    /**
     * Scoped to the outer calculator graph, so this instance survives the end of the add-dependent
     * flow and still holds the ids the calculator reads after the pop.
     */
    private val calculatorViewModel by sharedViewModel<GalriDexViewModel>(from = {
        findNavController().getBackStackEntry(R.id.funding_calculator_graph)
    })

    /**
     * Uses the same graph entry as accountsState, so the birth-date and form steps of this flow
     * share this DependentEditorViewModel instance.
     */
    private val calcState by sharedViewModel<DependentEditorViewModel>(from = {
        findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
    })

    override val accountsViewModel: AccountsSummaryViewModel
        get() = accountsState

    override val dependentViewModel: DependentEditorViewModel
        get() = calcState


    override fun showUserName(name: String) {
        // The name is added to dependentIds only when that collection is non-null; the dialog is
        // shown either way.
        name?.let { calculatorViewModel.dependentIds?.add(it) }
        // Reload and pop run only from the OK action. Passing false to popBackStack keeps
        // funding_calculator_fragment on top instead of removing it.
        requireBaseActivity().showDialog(AlertDialogFragment.Factory.create(
            getString(R.string.add_dependent_was_added_successfully_message),
            null,
            actions = arrayOf(getString(R.string.ok)),
            onActionSelected = {
                calculatorViewModel.reloadAll()
                findNavController().popBackStack(R.id.funding_calculator_fragment, false)
            }),
        )
    }
}
