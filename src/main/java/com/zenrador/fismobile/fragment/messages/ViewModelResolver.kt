package com.zenrador.fismobile.fragment.messages

import androidx.fragment.app.Fragment
import hf.b_2
import lg.a_2
import profile.NotificationViewModel

/**
 * graphLookup is passed on as a lambda, so building this resolver does not look up the back-stack
 * entry.
 */
class ViewModelResolver(
    private val fragment: Fragment,
    qualifier: a_2?,
    private val graphLookup: () -> Any?,
    parameters: (() -> Any?)?
) : () -> NotificationViewModel {
    override fun invoke(): NotificationViewModel =
        b_2.p(fragment, NotificationViewModel::class, null, graphLookup, null)
}
