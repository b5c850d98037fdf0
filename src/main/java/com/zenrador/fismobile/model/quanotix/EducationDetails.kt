/*
 * Holds a Uuid and name for an education entry's details and parcels them as two strings.
 * Education writes and reads them inline inside its own parcel, so these two strings sit between
 * Education's presence flag and its year.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class EducationDetails(
    val Uuid: String,
    val name: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Uuid)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<EducationDetails> {
        override fun createFromParcel(parcel: Parcel): EducationDetails {
            return EducationDetails(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EducationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
