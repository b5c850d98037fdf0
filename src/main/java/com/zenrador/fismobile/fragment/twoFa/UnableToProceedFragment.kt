/*
 * Decides where Back leads from the unable-to-proceed screen. Inside ActivityMain it closes the
 * whole flow unless told to close only this screen; otherwise it just pops this screen.
 */
package com.zenrador.fismobile.fragment.twoFa

import app.fragment.unable.UnableToRegisterFragment2
import app.fragment.unable.UnableToRegisterFragment2.ExitAction
import app.core.UiUtils
import app.core.popBackStack
import com.zenrador.fismobile.activity.ActivityMain

class UnableToProceedFragment : UnableToRegisterFragment2() {

    override fun goBack() {
        val baseActivity = UiUtils.requireBaseActivity(this) as? ActivityMain
        if (baseActivity != null) {
            // A missing argument, or one that is not an ExitAction, yields null, which closes the
            // whole flow.
            val exitAction = arguments?.getSerializable("BACK_BUTTON_ACTION") as? ExitAction
            // Leave the whole flow unless the caller asked only to close this screen
            if (exitAction != ExitAction.CLOSE_FRAGMENT) {
                baseActivity.closeFlow()
                return
            }
        }
        popBackStack()
    }
}
