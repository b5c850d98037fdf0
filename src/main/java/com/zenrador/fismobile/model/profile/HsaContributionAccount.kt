/*
 * Holds an external bank account used for HSA contributions, built from an ApiExternalBankAccount
 * by fromApi and passed between Android components as a Parcelable. writeToParcel and CREATOR must
 * write and read the same fields in the same order, so a new field needs matching changes in both.
 * The last-four fields and canValidate are computed once, when an instance is constructed.
 */
package com.zenrador.fismobile.model.profile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.api.ApiExternalBankAccount
import formatting.lastFourDigits
import java.util.Date

@SuppressLint("ParcelCreator")
data class HsaContributionAccount(val key: Int,
                                  val name: String,
                                  val dataPartnerId: String,
                                  val type: AccountType,
                                  val status: Int,
                                  val nickname: String,
                                  val bankName: String,
                                  val number: String,
                                  val routingNumber: String,
                                  val confirmDate: Date?): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The field order here must match createFromParcel exactly. The type is written as its enum name
   * so that AccountType.valueOf can restore it.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(key)
    out.writeString(name)
    out.writeString(dataPartnerId)
    out.writeString(type.name)
    out.writeInt(status)
    out.writeString(nickname)
    out.writeString(bankName)
    out.writeString(number)
    out.writeString(routingNumber)
    out.writeSerializable(confirmDate)
  }

  companion object {
    /**
     * A null key is stored as -1 and a null status as 0, so neither field is ever null on the
     * model.
     */
    fun fromApi(apiExternalBankAccount: ApiExternalBankAccount, dataPartnerId: String): HsaContributionAccount {
      return HsaContributionAccount(
        apiExternalBankAccount.extBankAcctKey ?: -1,
        apiExternalBankAccount.bankAccountName,
        dataPartnerId,
        AccountType.fromInt(apiExternalBankAccount.bankAcctTypeCdeEnumeration),
        apiExternalBankAccount.bankAccountStatusCdeEnumeration ?: 0,
        apiExternalBankAccount.bankAcctNickName,
        apiExternalBankAccount.bankAccountName,
        apiExternalBankAccount.bankAccountNumber,
        apiExternalBankAccount.bankRoutingNumber,
        apiExternalBankAccount.confirmDte
      )
    }
    @JvmField val CREATOR: Parcelable.Creator<HsaContributionAccount> = object : Parcelable.Creator<HsaContributionAccount> {
      override fun createFromParcel(parcel: Parcel): HsaContributionAccount {
        return HsaContributionAccount(
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          AccountType.valueOf(parcel.readString()!!),
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readSerializable() as Date?
        )
      }

      override fun newArray(size: Int): Array<HsaContributionAccount?> {
        return arrayOfNulls(size)
      }
    }
  }

  val last4Number = number.lastFourDigits()
  val last4RoutingNumber = routingNumber.lastFourDigits()
  /**
   * Only status 1 turns validation off. Any other status, including the 0 that fromApi uses for a
   * missing status, leaves it on.
   */
  val canValidate = status != 1
}
