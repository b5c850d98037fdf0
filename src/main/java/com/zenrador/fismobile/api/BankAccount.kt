package com.zenrador.fismobile.api

import android.content.Context

/**
 * A bank account the participant can repay from.
 */
data class BankAccount(
    val bankAccountKey: Int,
    val bankAccountName: String,
    val bankAccountNumber: String?,
    val bankAccountStatusCdeEnumeration: Int?,
    val bankAcctTypeCdeEnumeration: Int?
) {
    /**
     * The account's name followed by its (masked) number, e.g. "First Prairie checking ****6789".
     */
    fun getDisplayName(context: Context): String =
        listOfNotNull(bankAccountName, bankAccountNumber).joinToString(" ")
}
