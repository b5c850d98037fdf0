/*
 * Makes a pharmacy contact of name, phone number and address into a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order, because a parcel is read back strictly in
 * sequence.
 */
package com.zenrador.fismobile.model

import android.os.Parcel
import android.os.Parcelable

data class PharmacyContact(val name: String, val phoneNumber: String, val address: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(phoneNumber)
        out.writeString(address)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PharmacyContact> {

        override fun createFromParcel(parcel: Parcel): PharmacyContact {
            // The three reads map in write order to name, phone number and address; any null
            // string throws.
            return PharmacyContact(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PharmacyContact?> = arrayOfNulls(size)
    }
}
