/*
 * Holds one external bank account's numbers, names, codes and confirmation date; the status code
 * and key default to 0, while the type code, nickname and TpaId default to null.
 */
package com.zenrador.fismobile.api.account

import java.util.Date

data class ApiExternalBankAccountInfo(
    val BankAccountStatusCdeEnumeration: Int? = 0,
    val BankAcctTypeCdeEnumeration: Int? = null,
    val ExtBankAcctKey: Int? = 0,
    val BankAccountNumber: String?,
    val BankRoutingNumber: String?,
    val BankAcctNickName: String? = null,
    val BankAccountName: String?,
    val DataPartnerId: String?,
    val ConfirmDte: Date?,
    val TpaId: String? = null
)
