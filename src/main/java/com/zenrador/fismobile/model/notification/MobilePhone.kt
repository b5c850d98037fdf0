/*
 * Holds a phone number with its registration status and packs both into a Parcel as two strings.
 */
package com.zenrador.fismobile.model.notification

import android.os.Parcel
import android.os.Parcelable

data class MobilePhone(val number: String, val status: MobilePhoneStatus) : Parcelable {
    /**
     * Reads the number and then the status name, in the order writeToParcel writes them. valueOf
     * throws on an unrecognised name, and a null string fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        MobilePhoneStatus.valueOf(parcel.readString()!!)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobilePhone> {
            override fun createFromParcel(parcel: Parcel): MobilePhone {
                return MobilePhone(parcel)
            }

            override fun newArray(size: Int): Array<MobilePhone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
