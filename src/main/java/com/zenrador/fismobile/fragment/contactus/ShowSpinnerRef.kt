/*
 * Calls the activity's showLoadingDialog when invoked, for use as a parameterless callback.
 */
package com.zenrador.fismobile.fragment.contactus

import app.ui.clicks.BaseBindingActivity

class ShowSpinnerRef(private val activity: BaseBindingActivity<*>) : Function0<Unit> {
    @Override
    override fun invoke() {
        activity.showLoadingDialog()
    }

}
