/*
 * Wraps a single zip code string so it can pass through a Parcel; the reading constructor expects
 * the one string that writeToParcel wrote and throws if it is null.
 */
package com.zenrador.fismobile.model

import android.os.Parcel
import android.os.Parcelable

data class Zip(
    val zipCode: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zipCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Zip> {
        override fun createFromParcel(parcel: Parcel): Zip {
            return Zip(parcel)
        }

        override fun newArray(size: Int): Array<Zip?> {
            return arrayOfNulls(size)
        }
    }
}
