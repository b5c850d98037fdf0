/*
 * Lets the user pick SMS or email for the two-factor code, stores the choice in the shared
 * TwoFaViewModel and moves on through the enter-code action.
 */
package com.zenrador.fismobile.fragment.twoFa

import app.signup.DeliveryMethod2
import app.signup.DeliveryMethod2.EMAIL
import app.signup.DeliveryMethod2.SMS
import app.twofactor.TwoFactorFragment
import com.wage_parity.fismobile.R
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.TwoFaViewModel

class SelectCodeDeliveryFragment : TwoFactorFragment() {
    override val viewModel: TwoFaViewModel by sharedViewModel()

    override fun sendVerificationCode(verificationType: DeliveryMethod2) {
        // Any other DeliveryMethod2 value throws IllegalArgumentException before any state change
        // or navigation.
        require(verificationType in listOf(SMS, EMAIL)) {
            "Invalid VerificationType $verificationType"
        }
        viewModel.formState.setDeliveryMethod(verificationType)
        findNavController().navigate(R.id.two_factor_enter_code_action, null, null)
    }
}
