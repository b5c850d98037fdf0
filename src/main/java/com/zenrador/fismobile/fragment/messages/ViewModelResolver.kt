/*
 * Acts as a lazy initializer that asks Koin for the NotificationViewModel stored in the
 * ViewModelStoreOwner returned by graphLookup.
 */
package com.zenrador.fismobile.fragment.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.qualifier.Qualifier
import profile.NotificationViewModel

class ViewModelResolver(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val graphLookup: () -> ViewModelStoreOwner,
    parameters: (() -> Any?)?
) : () -> NotificationViewModel {
    /**
     * graphLookup runs on every invoke, so it must be callable whenever this runs.
     */
    override fun invoke(): NotificationViewModel =
        fragment.getSharedViewModel(NotificationViewModel::class, null, graphLookup, null)
}
