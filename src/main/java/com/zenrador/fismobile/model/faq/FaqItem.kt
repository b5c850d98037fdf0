/*
 * Holds one FAQ entry's description and name and parcels them as two strings. createFromParcel
 * must read them in the order writeToParcel writes them, description first, and a null string read
 * back makes the !! assertion throw.
 */
package com.zenrador.fismobile.model.faq

import android.os.Parcel
import android.os.Parcelable

data class FaqItem(
    val infoDesc: String,
    val infoName: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(infoDesc)
        dest.writeString(infoName)
    }

    companion object CREATOR : Parcelable.Creator<FaqItem> {
        override fun createFromParcel(parcel: Parcel): FaqItem {
            return FaqItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FaqItem?> {
            return arrayOfNulls(size)
        }
    }
}
