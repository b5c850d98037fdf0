/*
 * Lists the withdrawal account kinds, each pairing a numeric value with its display name resource.
 */
package com.zenrador.fismobile.model.profile

import androidx.annotation.StringRes
import com.wage_parity.fismobile.R

enum class AccountType(val value: Int, @StringRes val nameId: Int) {
    NONE(0, R.string.bill_pay_withdrawal_account_none),
    CHECKING(1, R.string.bill_pay_withdrawal_account_checking),
    SAVINGS(2, R.string.bill_pay_withdrawal_account_savings),
    GENERAL_LEDGER(3, R.string.bill_pay_withdrawal_account_general_ledger);

    companion object {
        fun fromInt(value: Int?): AccountType =
            when (value) {
                0 -> NONE
                1 -> CHECKING
                else -> SAVINGS
            }
    }
}
