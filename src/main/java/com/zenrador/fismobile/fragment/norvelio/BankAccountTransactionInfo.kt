package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import androidx.navigation.NavDirections
import com.wage_parity.fismobile.R

/**
 * The transaction_amount action to the pay screen, with the amount chosen beforehand (null when
 * none is).
 */
class BankAccountTransactionInfo : NavDirections {
    var selectedAmount: Double? = null

    override val actionId: Int
        get() = R.id.transaction_amount

    override val arguments: Bundle
        get() = Bundle().apply {
            selectedAmount?.let { putDouble("selectedAmount", it) }
        }
}
