/*
 * Adapts the shared challenge screen to the settings flow, with each outcome callback picking
 * where to go next. A successful login returns to the settings screen when it is on the back stack
 * and otherwise pops once. Recovery goes to the password change screen, a reset goes to settings,
 * and a locked account goes to the unable-to-proceed screen, which closes itself on back. The
 * recovery link is never shown.
 */
package com.zenrador.fismobile.fragment.settings

import androidx.core.os.bundleOf
import app.challenge.ChallengeFragment
import com.wage_parity.fismobile.R
import app.core.navigateIfNotCurrent
import app.core.popBackStack
import app.core.popBackStackTo
import app.core.hasBackStackEntry
import app.fragment.unable.UnableToRegisterFragment2

class SettingsChallengeFragment : ChallengeFragment() {
    override fun onLoginSucceeded() {
        if (hasBackStackEntry(R.id.settings_fragment)) {
            popBackStackTo(R.id.settings_fragment, false)
        } else {
            popBackStack()
        }
    }

    override fun onRecoverySucceeded() {
        navigateIfNotCurrent(
            R.id.settings_change_password_fragment
        )
    }

    override fun onResetRequested() {
        navigateIfNotCurrent(
            R.id.settings_fragment
        )
    }

    override fun shouldShowRecoveryLink(): Boolean {
        return false
    }

    override fun onAccountLocked() {
        navigateIfNotCurrent(
            R.id.unable_proceed_change_password_fragment, bundleOf("BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT)
        )
    }
}
