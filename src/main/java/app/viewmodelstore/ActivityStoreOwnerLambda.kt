/*
 * Supplies a fragment's host activity as a ViewModelStoreOwner. It throws TypeCastException when
 * the fragment has no activity attached.
 */
package app.viewmodelstore

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStoreOwnerLambda(private val fragment: Fragment) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity
            ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
    }
}
