/*
 * Delivery-method step of the bill pay two-factor flow. It records the chosen method in the
 * activity-shared TwoFaViewModel before opening the code-entry screen, so that screen reads the
 * same form state.
 */
package com.zenrador.fismobile.fragment.billpay

import androidx.navigation.fragment.findNavController
import com.wage_parity.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.TwoFaViewModel
import app.twofactor.TwoFactorFragment
import app.signup.DeliveryMethod2

class PaymentSelectCodeDeliveryFragment : TwoFactorFragment() {
    private val twoFaViewModel: TwoFaViewModel by sharedViewModel()
    override val viewModel: TwoFaViewModel get() {
        return twoFaViewModel
    }

    override fun sendVerificationCode(verificationType: DeliveryMethod2) {
        // Only SMS and EMAIL are accepted; any other method throws before the form state or
        // navigation changes.
        if (verificationType !in listOf(DeliveryMethod2.SMS, DeliveryMethod2.EMAIL)) {
            throw IllegalArgumentException("Invalid VerificationType $verificationType")
        }
        twoFaViewModel.formState.setDeliveryMethod(verificationType)
        findNavController().navigate(R.id.payment_2fa_enter_code_fragment)
    }
}
