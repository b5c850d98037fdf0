/*
 * Holds three optional contact strings and makes them Parcelable by hand, writing and reading them
 * in one fixed order.
 */
package com.zenrador.fismobile.model.contactus

import android.os.Parcel
import android.os.Parcelable

data class EmployeeContact(
    val contactNotes: String?,
    val contactPhone: String?,
    val contactURL: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeeContact> {
            override fun createFromParcel(parcel: Parcel) = EmployeeContact(
                contactNotes = parcel.readString(),
                contactPhone = parcel.readString(),
                contactURL = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<EmployeeContact>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order of notes, phone and URL must match the reads in createFromParcel, or fields
     * come back swapped; null strings come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactNotes)
        dest.writeString(contactPhone)
        dest.writeString(contactURL)
    }
}
