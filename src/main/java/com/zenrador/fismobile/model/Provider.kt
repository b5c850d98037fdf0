/*
 * Carries one provider's listing details and lets Android pass them between components as a
 * Parcel. writeToParcel writes the eight fields in declaration order. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order, so both sides must
 * change together.
 */
package com.zenrador.fismobile.model

import android.os.Parcel
import android.os.Parcelable

data class Provider(
    val name: String,
    val speciality: String,
    val phoneNumber: String,
    val address: String,
    val rating: Double,
    val costLevel: Int,
    val addressLatitude: Double,
    val addressLongitude: Double
) : Parcelable {
    /**
     * Each read must match writeToParcel's order and type exactly; a null string fails the !!
     * check and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(speciality)
        out.writeString(phoneNumber)
        out.writeString(address)
        out.writeDouble(rating)
        out.writeInt(costLevel)
        out.writeDouble(addressLatitude)
        out.writeDouble(addressLongitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Provider> {
        override fun createFromParcel(parcel: Parcel): Provider {
            return Provider(parcel)
        }

        override fun newArray(size: Int): Array<Provider?> {
            return arrayOfNulls(size)
        }
    }
}
