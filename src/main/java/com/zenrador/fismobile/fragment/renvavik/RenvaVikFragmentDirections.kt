/*
 * A holder of one navigation factory that cannot be instantiated.
 */
package com.zenrador.fismobile.fragment.renvavik

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wage_parity.fismobile.R

/**
 * The actions of renvavik_saving_card_fragment in main_graph.
 */
class RenvaVikFragmentDirections private constructor() {
    companion object {
        /**
         * An argument-free action; navigating with it needs that action id reachable from the
         * current destination.
         */
        fun toRenvaVikZenviLioLanding(): NavDirections =
            ActionOnlyNavDirections(R.id.to_renva_vik_zenvi_lio_landing)
    }
}
