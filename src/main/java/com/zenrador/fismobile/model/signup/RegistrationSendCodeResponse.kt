/*
 * Carries the RSAId and transactionId from a send-code step. It writes RSAId and then
 * transactionId to a Parcel and reads both back in that order.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class RegistrationSendCodeResponse(val RSAId: String?, val transactionId: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(RSAId)
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationSendCodeResponse> {
        override fun createFromParcel(parcel: Parcel): RegistrationSendCodeResponse {
            // Neither read is asserted non-null, so a value that was null when written comes back
            // as null.
            return RegistrationSendCodeResponse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegistrationSendCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
