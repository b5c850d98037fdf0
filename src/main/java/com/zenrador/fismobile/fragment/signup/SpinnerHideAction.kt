/*
 * Hides the given activity's loading dialog when invoked as a plain function.
 */
package com.zenrador.fismobile.fragment.signup

import app.ui.clicks.BaseBindingActivity

class SpinnerHideAction(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.hideLoadingDialog()
    }
}
