/*
 * Holds one card's display and status data and lets Android pass it between components as a
 * Parcel. The private constructor reads fields in exactly the order writeToParcel writes them,
 * with the status delegated to CardStatus's own parcel format, so the two must change together.
 */
package com.zenrador.fismobile.model.cards

import android.os.Parcel
import android.os.Parcelable

data class Card(val name: String,
                val proxyNumber: String,
                val last4Digits: String,
                val dependentId: String?,
                val status: CardStatus) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                return Card(parcel)
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The non-null assertions require the first three strings to be present in the parcel; only
     * dependentId may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        CardStatus.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(proxyNumber)
            writeString(last4Digits)
            writeString(dependentId)
            this@Card.status.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
