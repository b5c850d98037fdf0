/*
 * Records an education entry with a type, optional details and a year, and parcels the details
 * inline. An int flag comes before the details so the reader knows whether to call
 * EducationDetails.createFromParcel before it reads the year.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class Education(
    val type: String,
    val education: EducationDetails?,
    val year: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // Presence flag precedes the optional details
        if (education == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            education.writeToParcel(dest, flags)
        }
        dest.writeInt(year)
    }

    companion object CREATOR : Parcelable.Creator<Education> {
        override fun createFromParcel(parcel: Parcel): Education {
            // Arguments are evaluated left to right, which matches the write order: type, flag,
            // details when the flag is nonzero, then year. For example, null details write type,
            // 0, year and read back as null.
            return Education(parcel.readString()!!, if (parcel.readInt() == 0) null else EducationDetails.createFromParcel(parcel), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Education?> {
            return arrayOfNulls(size)
        }
    }
}
