/*
 * Holds a bank account linked from outside the plan and carries it across a Parcel. writeToParcel
 * and CREATOR link values to fields only by position, so they must change together: a field moved
 * on one side alone still compiles, but every later value lands in the wrong parameter. Nullable
 * Ints, strings and the Date each use a call that keeps null apart from a real value.
 */
package com.zenrador.fismobile.model.account

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A bank account outside the plan linked to an account (for contributions and withdrawals).
 * bankAccountStatusCdeEnumeration 1 is an active account.
 */
data class ExternalBankAccountInfo(
    val bankAccountStatusCdeEnumeration: Int?,
    val bankAcctTypeCdeEnumeration: Int?,
    val extBankAcctKey: Int?,
    val bankAccountNumber: String?,
    val bankRoutingNumber: String?,
    val bankAcctNickName: String?,
    val bankAccountName: String?,
    val dataPartnerId: String?,
    val confirmDte: Date?,
    val tpaId: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same order as the constructor, which CREATOR reads back.
        dest.writeValue(bankAccountStatusCdeEnumeration)
        // writeValue, not writeInt, lets a missing code or key come back as null rather than zero;
        // CREATOR's readValue casts it back to Int?.
        dest.writeValue(bankAcctTypeCdeEnumeration)
        dest.writeValue(extBankAcctKey)
        dest.writeString(bankAccountNumber)
        dest.writeString(bankRoutingNumber)
        dest.writeString(bankAcctNickName)
        dest.writeString(bankAccountName)
        dest.writeString(dataPartnerId)
        // The Date goes in as Serializable, so a null confirmation date stays null when CREATOR
        // casts it back.
        dest.writeSerializable(confirmDte)
        dest.writeString(tpaId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExternalBankAccountInfo> {
            // The reads run as three Int? values, five strings, the date, then tpaId.
            override fun createFromParcel(parcel: Parcel): ExternalBankAccountInfo = ExternalBankAccountInfo(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ExternalBankAccountInfo?> = arrayOfNulls(size)
        }
    }
}
