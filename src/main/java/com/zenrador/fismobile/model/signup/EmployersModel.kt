/*
 * Bundles a registration flag with the list of selectable employers into one Parcel. Each employer
 * is written inline after a count, and createFromParcel reads the count to learn how many Employer
 * records follow, so the write and read steps must match field for field.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class EmployersModel(val allowSelEmployerByNameInRegistration: Boolean,
                          val employers: List<Employer> = listOf()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        // Stored as 1 or 0, and the reader treats any nonzero int as true.
                        parcel.writeInt(if (allowSelEmployerByNameInRegistration) 1 else 0)
                        parcel.writeInt(employers.size)
                        employers.forEach {
                            it.writeToParcel(parcel, flags)
                        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployersModel> {
        override fun createFromParcel(parcel: Parcel): EmployersModel {
            return EmployersModel(
                    parcel.readInt() != 0,
                    mutableListOf<Employer>().apply {
                        val size = parcel.readInt()
                        // An empty list was written with a count of 0, so the loop never runs and
                        // an empty list comes back.
                        for (i in 0 until size)
                            add(Employer.createFromParcel(parcel))
                    }
            )
        }

        override fun newArray(size: Int): Array<EmployersModel?> {
            return arrayOfNulls(size)
        }
    }
}
