/*
 * Supplies the fragment's host activity as the ViewModelStoreOwner, so view models are resolved
 * from the activity's store. It throws TypeCastException when no activity is attached.
 */
package app.viewmodelstore

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentStoreOwnerLambda(private val fragment: Fragment) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity
            ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
    }
}
