/*
 * Verifies the second factor during sign-in. On success it either navigates to a destination id
 * taken from the shared TwoFaViewModel or, when none is set, passes the username from the shared
 * LoginViewModel back to the login activity.
 */
package com.zenrador.fismobile.fragment.twoFa

import app.core.UiUtils
import app.core.navigateIfNotCurrent
import app.core.popBackStackTo
import app.core.trimmedOrEmpty
import app.signin.LoginViewModel
import app.twofactor.TwoFaVerificationFragment
import com.wage_parity.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.TwoFaViewModel

class EnterCodeLoginFragment : TwoFaVerificationFragment() {
    override val viewModel: TwoFaViewModel by sharedViewModel()
    private val loginViewModel: LoginViewModel by sharedViewModel()

    override fun onVerificationSuccess() {
        val destinationFragmentId = viewModel.attemptCount
        // A set id takes priority, so processLogin runs only when attemptCount is null.
        if (destinationFragmentId != null) {
            navigateIfNotCurrent(destinationFragmentId)
            return
        }

        UiUtils.requireLoginActivity(this).processLogin(
            loginViewModel.username.trimmedOrEmpty(),
            loginViewModel.isBlockedUsername.get(),
        )
    }

    override fun restartMfaFlow() {
        super.restartMfaFlow()
        popBackStackTo(R.id.two_factor_select_code_delivery_fragment, inclusive = true)
    }
}
