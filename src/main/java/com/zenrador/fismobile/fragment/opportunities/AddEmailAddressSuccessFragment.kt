/*
 * Confirmation screen shown after an email address is submitted; its single button pops the back
 * stack, returning to the previous screen.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.wage_parity.fismobile.R
import app.databinding.SingleButtonBinding2

class AddEmailAddressSuccessFragment : Fragment(R.layout.fragment_opportunity_add_email_address_success) {
    companion object {
        const val INITIAL_VALUE = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null if the view has no binding, and in that case no click handler is set.
        DataBindingUtil.bind<SingleButtonBinding2>(view)?.button?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}
