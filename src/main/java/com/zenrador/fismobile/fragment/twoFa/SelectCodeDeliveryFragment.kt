package com.zenrador.fismobile.fragment.twoFa

import signup.VerificationType
import signup.VerificationType.EMAIL
import signup.VerificationType.SMS
import app.twofactor.TwoFactorFragment
import com.wage_parity.fismobile.R
import navigation.NavigationUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.TwoFaViewModel

class SelectCodeDeliveryFragment : TwoFactorFragment() {
    override val viewModel: TwoFaViewModel by sharedViewModel()

    override fun sendVerificationCode(verificationType: VerificationType) {
        // Only SMS and EMAIL pass; anything else throws IllegalArgumentException before form state
        // changes or navigation happens.
        require(verificationType in listOf(SMS, EMAIL)) {
            "Invalid VerificationType $verificationType"
        }
        // Set before navigating, so the enter-code screen sharing this view model sees the chosen
        // type.
        viewModel.formState.update(verificationType)
        NavigationUtils.navController(this).navigate(R.id.two_factor_enter_code_action, null, null)
    }
}
