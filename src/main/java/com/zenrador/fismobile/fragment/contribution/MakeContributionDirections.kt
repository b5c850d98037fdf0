package com.zenrador.fismobile.fragment.contribution

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wage_parity.fismobile.R

/**
 * The actions of make_contribution_fragment in make_contribution_graph.
 */
class MakeContributionDirections private constructor() {
    companion object {
        fun actionMakeContributionFragmentToMakeContributionDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_make_contribution_fragment_to_make_contribution_detail_fragment)
    }
}
