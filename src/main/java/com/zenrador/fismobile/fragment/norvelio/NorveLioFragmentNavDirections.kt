/*
 * A private constructor leaves only the companion's factory.
 */
package com.zenrador.fismobile.fragment.norvelio

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wage_parity.fismobile.R

/**
 * The actions of online_repayment_fragment in online_repayment_graph.
 */
class NorveLioFragmentNavDirections private constructor() {
    companion object {
        /**
         * An action with no arguments, navigating by the link_bank_account action id.
         */
        fun actionLinkBankAccount(): NavDirections = ActionOnlyNavDirections(R.id.link_bank_account)
    }
}
