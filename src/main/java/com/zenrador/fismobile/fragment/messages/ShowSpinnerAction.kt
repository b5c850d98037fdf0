package com.zenrador.fismobile.fragment.messages

import app.ui.clicks.BaseBindingActivity

/**
 * Shows the loading dialog on the given activity when invoked as a callback.
 */
class ShowSpinnerAction(private val receiver: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        receiver.showLoadingDialog()
    }
}
