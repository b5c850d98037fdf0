/*
 * Parcels a phone number and its Details text as two strings. writeToParcel writes them in field
 * order, and the private constructor reads them back in that same order.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class LocationPhoneNumber(
    val phone: String,
    val Details: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the constructor's read order, or phone and Details would swap
        // on the receiving side.
        out.writeString(this.phone)
        out.writeString(this.Details)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationPhoneNumber> = object : Parcelable.Creator<LocationPhoneNumber> {
            override fun createFromParcel(parcel: Parcel): LocationPhoneNumber {
                return LocationPhoneNumber(parcel)
            }

            override fun newArray(size: Int): Array<LocationPhoneNumber?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each !! makes a null string in the parcel throw rather than build an instance.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )
}
