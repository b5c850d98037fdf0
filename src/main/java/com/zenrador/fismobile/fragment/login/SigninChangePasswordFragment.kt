/*
 * Password-change screen used in sign-in, filling in the outcome hooks of
 * ChangePasswordFragmentBase. Success hands the username to the login activity to finish logging
 * in. Cancel returns to the sign-in screen, and a locked user goes to the unable-to-proceed screen
 * with forced logout as its exit action. A restart posts an "MFA" fragment result and then leaves
 * for whichever entry screen is on the back stack.
 */
package com.zenrador.fismobile.fragment.login

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.challenge.ChangePasswordFragmentBase
import com.zenrador.fismobile.view.TitledLinearLayout
import com.wage_parity.fismobile.R
import app.core.DataUtils
import app.core.UiUtils
import app.core.navigateIfNotCurrent
import app.core.popBackStack
import app.encoding.SupportUtils.setFragmentResult
import app.fragment.unable.UnableToRegisterFragment2

class SigninChangePasswordFragment : ChangePasswordFragmentBase() {
    override fun onCancel() {
        UiUtils.popBackStackTo(this, R.id.sign_in_fragment, false)
    }

    override fun onSuccess() {
        // The username is trimmed and sent with the view model's blocked-username flag.
        UiUtils.requireLoginActivity(this).processLogin(DataUtils.trimmedOrEmpty(viewModel.username), viewModel.isBlockedUsername.get())
    }

    override fun restartFlow() {
        // launchWhenStarted holds the block until the fragment is at least STARTED, so the result
        // is posted and the pop is done only then.
        lifecycleScope.launchWhenStarted {
            // pass back parameter to restart the MFA flow
            setFragmentResult(
                this@SigninChangePasswordFragment,
                "MFA",
                bundleOf(
                    Pair("restartMfaFlow", true)
                )
            )
            // go back to the sign up or sign in screen, whichever is in the back stack
            if (UiUtils.hasBackStackEntry(this@SigninChangePasswordFragment, R.id.sign_up_fragment)) {
                // Sign-up is checked before sign-in, so when both are on the stack the flow
                // returns to sign-up.
                UiUtils.popBackStackTo(this@SigninChangePasswordFragment, R.id.sign_up_fragment, false)
            }
            else if (UiUtils.hasBackStackEntry(this@SigninChangePasswordFragment, R.id.sign_in_fragment)) {
                UiUtils.popBackStackTo(this@SigninChangePasswordFragment, R.id.sign_in_fragment, false)
            }
            else {
                // With neither entry screen on the stack, only this screen is popped.
                popBackStack()
            }
        }
    }

    override fun onUserLocked() {
        navigateIfNotCurrent(R.id.unable_proceed_login_fragment, bundleOf(
            Pair("BACK_BUTTON_ACTION", UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT)
        ))
    }

    override fun setTitleLayout(view: TitledLinearLayout?) {
        // Safe calls make both assignments do nothing when no title layout is given.
        view?.title = getString(R.string.change_password_title)
        view?.subtitle = getString(R.string.change_password_prompt)
    }

    override fun isTitleVisible(): Boolean {
        return true
    }
}
