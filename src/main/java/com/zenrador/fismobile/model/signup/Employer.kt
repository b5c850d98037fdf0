/*
 * Pairs an employer id with its name and writes id then name to a Parcel. CREATOR reads them back
 * in the same order, and EmployersModel calls both methods directly to nest each employer in its
 * own parcel.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class Employer(val id: String, val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Employer> {
        override fun createFromParcel(parcel: Parcel): Employer {
            return Employer(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Employer?> {
            return arrayOfNulls(size)
        }
    }
}
