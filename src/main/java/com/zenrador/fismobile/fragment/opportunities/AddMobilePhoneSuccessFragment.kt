/*
 * Confirms that a mobile phone number was added. Its one button pops the back stack to
 * home_fragment and keeps home_fragment itself, because inclusive is false. If bind returns null,
 * no click listener is set.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.wage_parity.fismobile.R
import app.databinding.SingleButtonBinding2
import app.core.UiUtils

class AddMobilePhoneSuccessFragment : Fragment(R.layout.fragment_opportunity_add_mobile_phone_success) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DataBindingUtil.bind<SingleButtonBinding2>(view)?.let { binding ->
            binding.button.setOnClickListener { UiUtils.popBackStackTo(this, R.id.home_fragment, false) }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
