/*
 * Read-write variant of the shared account activity screen. It supplies the base class's view
 * model from a loader scoped to the account activity navigation graph, so screens in that graph
 * share one instance.
 */
package com.zenrador.fismobile.fragment.accountactivity

import accountactivity2.AccountActivityFragment as BaseAccountActivityFragment
import app.accountactivity.AccountActivityNonActionLoader
import app.accountactivity.BaseAccountActivityViewModel
import app.core.navController
import com.wage_parity.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountActivityFragment : BaseAccountActivityFragment() {

    override val isReadOnly: Boolean
        get() = false

    // Scoped to the account activity navigation graph
    private val navigator: AccountActivityNonActionLoader by sharedViewModel(from = {
        navController().getBackStackEntry(R.id.account_activity_graph)
    })

    /**
     * Hands the graph-scoped loader to the base class.
     */
    override val activityViewModel: BaseAccountActivityViewModel get() = navigator

}
