/*
 * Configures the shared change-password screen for settings. It sets the title text while
 * reporting the title as not visible, sends success to home and cancel to settings, and sends a
 * locked user to the unable-to-proceed screen with a default message. A restart posts an "MFA"
 * fragment result with restartMfaFlow true, then leaves, returning to settings when it is on the
 * back stack.
 */
package com.zenrador.fismobile.fragment.settings

import androidx.core.os.bundleOf
import app.challenge.ChangePasswordFragmentBase
import com.zenrador.fismobile.view.TitledLinearLayout
import com.wage_parity.fismobile.R
import androidx.lifecycle.lifecycleScope
import app.core.navigateIfNotCurrent
import app.core.popBackStack
import app.core.popBackStackTo
import app.core.hasBackStackEntry
import androidx.fragment.app.setFragmentResult
import app.fragment.unable.UnableToRegisterFragment2

class SettingsChangePasswordFragment : ChangePasswordFragmentBase() {

    override fun setTitleLayout(layout: TitledLinearLayout?) {
        layout?.title = getString(R.string.change_password)
    }

    override fun onSuccess() {
        navigateIfNotCurrent(
            R.id.home_fragment
        )
    }

    override fun onCancel() {
        navigateIfNotCurrent(
            R.id.settings_fragment
        )
    }

    override fun restartFlow() {
        // launchWhenStarted defers both the result and the navigation until the fragment is at
        // least started. The result is set before popping, so it is already pending when the
        // destination below comes back.
        lifecycleScope.launchWhenStarted {
            setFragmentResult(
                "MFA", bundleOf("restartMfaFlow" to true)
            )
            if (hasBackStackEntry(R.id.settings_fragment)) {
                popBackStackTo(R.id.settings_fragment, false)
            } else {
                popBackStack()
            }
        }
    }

    override fun onUserLocked() {
        navigateIfNotCurrent(
            R.id.unable_proceed_change_password_fragment, bundleOf(
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT, "MESSAGE_KEY" to getString(R.string.unable_proceed_default_message)
            )
        )
    }
    override fun isTitleVisible(): Boolean {
        return false
    }
}
