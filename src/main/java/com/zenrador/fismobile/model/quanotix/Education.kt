package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class Education(
    val Type: String,
    val Education: EducationDetails?,
    val Year: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Type)
        // Presence flag precedes the optional details
        if (Education == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The details are written inline with no creator header, so the read calls
            // EducationDetails.createFromParcel directly.
            Education.writeToParcel(dest, flags)
        }
        dest.writeInt(Year)
    }

    companion object CREATOR : Parcelable.Creator<Education> {
        override fun createFromParcel(parcel: Parcel): Education {
            // Arguments evaluate left to right, so the flag and details are consumed before Year,
            // matching the write order.
            return Education(parcel.readString()!!, if (parcel.readInt() == 0) null else EducationDetails.createFromParcel(parcel), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Education?> {
            return arrayOfNulls(size)
        }
    }
}
