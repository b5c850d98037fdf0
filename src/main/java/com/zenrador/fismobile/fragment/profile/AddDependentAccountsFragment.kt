/*
 * Final step of adding a dependent: the accounts and editor view models are scoped to the
 * add_dependent_graph back stack entry, so every screen in that graph works on the same instances.
 * After a save it records the dependentSaved event and shows a confirmation dialog. Choosing OK
 * pops back to profile_fragment and keeps that screen.
 */
package com.zenrador.fismobile.fragment.profile

import app.analytics.AnalyticsEvents
import androidx.navigation.fragment.findNavController
import com.wage_parity.fismobile.R
import app.core.requireBaseActivity
import app.dependent.details.AddDependentAccountsFragment as BaseDependentAccountsFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.AccountsSummaryViewModel
import profile.DependentEditorViewModel
import app.viewutil.showMultiChoiceDialog

class AddDependentAccountsFragment: BaseDependentAccountsFragment() {

    override val accountsViewModel by sharedViewModel<AccountsSummaryViewModel>(from = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })
    override val dependentViewModel by sharedViewModel<DependentEditorViewModel>(from = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })


    override fun showUserName(userId: String) {
        // The controller is captured before the dialog opens, so the OK callback uses it without
        // looking it up again.
        val navController = findNavController()
        requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.dependentSaved)
        showMultiChoiceDialog(R.string.add_dependent_dependent_saved_message, null,
            intArrayOf(R.string.ok)) {
            navController.popBackStack(R.id.profile_fragment, false)
        }
    }
}
