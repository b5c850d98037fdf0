/*
 * Handles a verified code in the two-factor flow by navigating to the destination id stored in the
 * shared TwoFaViewModel, and removes the flow's screens from the back stack when the flow
 * restarts.
 */
package com.zenrador.fismobile.fragment.twoFa

import app.core.UiUtils
import app.core.popBackStackTo
import app.twofactor.TwoFaVerificationFragment
import com.wage_parity.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.TwoFaViewModel

class EnterCodeFragment : TwoFaVerificationFragment() {

    override val viewModel: TwoFaViewModel by sharedViewModel()

    override fun onVerificationSuccess() {
        // With no attemptCount there is nowhere to go, so success does nothing; otherwise its
        // value is the navigation destination.
        val destinationFragmentId = viewModel.attemptCount?.toInt() ?: return
        if (viewModel.pending) {
            // The flag is cleared before navigating so it is consumed only once.
            viewModel.pending = false
            UiUtils.requireBaseActivity(this)
                .navigateTo(destinationFragmentId)
        } else {
            // Popping up to and including the select-delivery screen keeps Back from returning
            // into the code flow.
            UiUtils.requireBaseActivity(this)
                .navigateTo(
                    destinationFragmentId,
                    optionsBuilder = { builder ->
                        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
                    },
                )
        }
    }

    override fun restartMfaFlow() {
        super.restartMfaFlow()
        popBackStackTo(R.id.two_factor_select_code_delivery_fragment, inclusive = true)
    }
}
