/*
 * Presents the account activity screen in read-only mode, backed by an AccountActivityActionLoader
 * shared through the account activity navigation graph.
 */
package com.zenrador.fismobile.fragment.accountactivity

import accountactivity2.AccountActivityFragment
import com.wage_parity.fismobile.R
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.accountactivity.AccountActivityActionLoader
import app.accountactivity.BaseAccountActivityViewModel

class HistoricalAccountActivityFragment : AccountActivityFragment() {
    private val readOnly = true
    private val navViewModel: AccountActivityActionLoader by lazy {
        // Being lazy, this resolves only when activityViewModel is first read, and
        // getBackStackEntry throws if the graph is not on the back stack then.
        this.getSharedViewModel(AccountActivityActionLoader::class, null, {
            //scoped to the account activity navigation graph
            NavHostFragment.findNavController(this).getBackStackEntry(R.id.account_activity_graph)
        }, null)
    }
    override val activityViewModel: BaseAccountActivityViewModel get() = navViewModel
    override val isReadOnly: Boolean get() {
        return readOnly
    }
}
