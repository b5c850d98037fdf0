/*
 * Parcelable record of an external bank account: names, account and routing numbers, type and
 * status codes, confirm date, partner and tpaId. @Parcelize generates the parcel code, and the
 * status, key and confirm date may be null.
 */
package com.zenrador.fismobile.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ApiExternalBankAccount(
        val bankAccountName: String,

        val bankAccountNumber: String,

        val bankAccountStatusCdeEnumeration: Int?,

        val bankAcctNickName: String,

        val bankAcctTypeCdeEnumeration: Int,

        val bankRoutingNumber: String,

        val confirmDte: Date?,

        val dataPartnerId: String,

        val extBankAcctKey: Int?,

        val tpaId: String
) : Parcelable
