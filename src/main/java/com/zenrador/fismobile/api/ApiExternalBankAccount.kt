package com.zenrador.fismobile.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ApiExternalBankAccount(
        val BankAccountName: String,

        val BankAccountNumber: String,

        val BankAccountStatusCdeEnumeration: Int?,

        val BankAcctNickName: String,

        val BankAcctTypeCdeEnumeration: Int,

        val BankRoutingNumber: String,

        val ConfirmDte: Date?,

        val DataPartnerId: String,

        val ExtBankAcctKey: Int?,

        val TpaId: String
) : Parcelable
