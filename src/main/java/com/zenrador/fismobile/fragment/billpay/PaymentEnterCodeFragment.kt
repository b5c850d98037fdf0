/*
 * Code-entry step of the bill pay two-factor flow, sharing the activity-scoped TwoFaViewModel with
 * the delivery step. On success it opens the edit withdrawal account screen unless that screen is
 * already current. On restart it runs the base reset first, then pops back to and including the
 * delivery selection screen.
 */
package com.zenrador.fismobile.fragment.billpay

import com.wage_parity.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.TwoFaViewModel
import app.twofactor.TwoFaVerificationFragment
import app.core.popBackStackTo
import app.core.navigateIfNotCurrent

class PaymentEnterCodeFragment : TwoFaVerificationFragment() {
    private val twoFaViewModel: TwoFaViewModel by sharedViewModel()
    override val viewModel get() = twoFaViewModel

    override fun onVerificationSuccess() {
        navigateIfNotCurrent(
            R.id.bill_pay_edit_withdrawal_account)
    }

    override fun restartMfaFlow() {
        super.restartMfaFlow()
        popBackStackTo(
            R.id.payment_2fa_select_code_delivery_fragment,
            true)
    }
}
