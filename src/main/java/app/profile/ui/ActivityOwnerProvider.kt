/*
 * Casts the fragment's current host activity to ViewModelStoreOwner on every call, and throws if
 * it is missing.
 */
package app.profile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
