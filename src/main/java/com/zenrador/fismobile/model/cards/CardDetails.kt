/*
 * Carries a card's effective and expiration dates, dependent link and reissue flag across Android
 * parcels. writeToParcel and the private constructor must keep the same field order, with dates
 * travelling as serialized Date objects and booleans as ints.
 */
package com.zenrador.fismobile.model.cards

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class CardDetails(val proxyNumber: String = "",
                       val effectiveDate: Date?,
                       val expirationDate: Date?,
                       val dependentId: String? = null,
                       val dependent: Boolean = false,
                       val canReissue: Boolean = false) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardDetails> {
            override fun createFromParcel(parcel: Parcel): CardDetails {
                return CardDetails(parcel)
            }

            override fun newArray(size: Int): Array<CardDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null proxyNumber in the parcel would throw here, while the dates and dependentId may be
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(proxyNumber)
            writeSerializable(effectiveDate)
            writeSerializable(expirationDate)
            writeString(dependentId)
            // Booleans are written as 1 or 0 so the constructor can restore them with readInt() !=
            // 0.
            writeInt(if (dependent) 1 else 0)
            writeInt(if (canReissue) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
