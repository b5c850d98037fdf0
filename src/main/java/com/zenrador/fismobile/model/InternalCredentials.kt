/*
 * Wraps a single password string as a Parcelable, so it can be passed between Android components
 * in a Bundle or Intent.
 */
package com.zenrador.fismobile.model

import android.os.Parcel
import android.os.Parcelable

data class InternalCredentials(val password: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(password)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InternalCredentials> {

        override fun createFromParcel(parcel: Parcel): InternalCredentials {
            // Recovers the one string writeToParcel wrote; a null read throws through the !!
            // rather than building credentials with no password.
            return InternalCredentials(parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<InternalCredentials>(size)
    }
}
