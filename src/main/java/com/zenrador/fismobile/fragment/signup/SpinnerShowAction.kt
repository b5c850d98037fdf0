/*
 * Shows the given activity's loading dialog when invoked as a plain function.
 */
package com.zenrador.fismobile.fragment.signup

import app.ui.clicks.BaseBindingActivity

class SpinnerShowAction(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
    }
}
