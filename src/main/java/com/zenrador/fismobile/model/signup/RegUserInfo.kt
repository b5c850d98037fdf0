/*
 * Holds the personal details entered during sign-up and writes all thirteen nullable strings to a
 * Parcel. The write and the read depend only on position: fields are written in constructor order
 * and read back into the same constructor slots, with no tags.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class RegUserInfo(val address: String?,
                       val city: String?,
                       val country: String?,
                       val DOB: String?,
                       val email: String?,
                       val firstName: String?,
                       val lastName: String?,
                       val middleName: String?,
                       val mobileNum: String?,
                       val phone: String?,
                       val SSN: String?,
                       val state: String?,
                       val zipCode: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the argument order in createFromParcel. Adding or moving a field
        // on one side shifts every later value; for example, swapping the city and country writes
        // would put the city into country.
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(DOB)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(mobileNum)
        parcel.writeString(phone)
        parcel.writeString(SSN)
        parcel.writeString(state)
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegUserInfo> {
        override fun createFromParcel(parcel: Parcel): RegUserInfo {
            // Nulls survive the round trip because every field is nullable and, unlike Employer,
            // no read here is asserted non-null.
            return RegUserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
