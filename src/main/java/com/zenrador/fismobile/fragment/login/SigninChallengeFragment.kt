/*
 * Maps the outcomes of the shared challenge flow to sign-in navigation. A locked account goes to
 * the unable-to-proceed screen, login success and reset return toward the sign-in screen, and
 * recovery leads to password change.
 */
package com.zenrador.fismobile.fragment.login

import androidx.core.os.bundleOf
import app.challenge.ChallengeFragment
import com.wage_parity.fismobile.R
import app.core.UiUtils
import app.core.navigateIfNotCurrent
import app.core.popBackStack
import app.fragment.unable.UnableToRegisterFragment2

class SigninChallengeFragment : ChallengeFragment() {
    override fun shouldShowRecoveryLink() = true

    override fun onAccountLocked() {
        // FORCE_LOGOUT is passed under BACK_BUTTON_ACTION as the exit action for the
        // unable-to-proceed screen.
        navigateIfNotCurrent(R.id.unable_proceed_login_fragment, bundleOf(
            Pair("BACK_BUTTON_ACTION", UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT)
        ))
    }

    override fun onLoginSucceeded() {
        // When hasBackStackEntry reports the sign-in screen, return to it and keep it on the stack.
        // Otherwise, go back just one entry.
        if (UiUtils.hasBackStackEntry(this, R.id.sign_in_fragment)) {
            UiUtils.popBackStackTo(this, R.id.sign_in_fragment, false)
        }
        else {
            popBackStack()
        }
    }

    override fun onResetRequested() {
        // Unlike onLoginSucceeded, this does not check whether the sign-in screen is on the stack
        // first.
        UiUtils.popBackStackTo(this, R.id.sign_in_fragment, false)
    }

    override fun onRecoverySucceeded() {
        navigateIfNotCurrent(R.id.change_password_fragment)
    }
}
