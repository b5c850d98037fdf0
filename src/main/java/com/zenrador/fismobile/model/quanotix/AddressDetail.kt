/*
 * Carries an address's city, state, street and zip as non-null strings and parcels them.
 * writeToParcel writes the four strings in that order, and createFromParcel passes them back to
 * the constructor by position, so reordering only one side swaps fields with each other.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class AddressDetail(
    val City: String,
    val State: String,
    val Street: String,
    val Zip: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(City)
        dest.writeString(State)
        dest.writeString(Street)
        dest.writeString(Zip)
    }

    companion object CREATOR : Parcelable.Creator<AddressDetail> {
        override fun createFromParcel(parcel: Parcel): AddressDetail {
            // A null string from the parcel fails the !! assertion with a NullPointerException.
            return AddressDetail(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddressDetail?> {
            return arrayOfNulls(size)
        }
    }

}
