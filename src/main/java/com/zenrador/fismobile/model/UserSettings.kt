/*
 * Parcels the stored key string, the credentials string and the biometric choice so they can pass
 * between Android components.
 */
package com.zenrador.fismobile.model

import android.os.Parcel
import android.os.Parcelable

data class UserSettings(
        val aesKey: String,
        val credentials: String,
        val useBiometric: Boolean
) : Parcelable {
    /**
     * The boolean travels as an Int: writeToParcel writes 1 for true and 0 for false, and any
     * nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(aesKey)
        out.writeString(credentials)
        out.writeInt(if (useBiometric) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserSettings> {
        override fun createFromParcel(parcel: Parcel): UserSettings {
            return UserSettings(parcel)
        }

        override fun newArray(size: Int): Array<UserSettings?> {
            return arrayOfNulls(size)
        }
    }
}
