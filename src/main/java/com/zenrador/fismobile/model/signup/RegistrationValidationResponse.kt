/*
 * Wraps the result of a registration code check. Helper predicates classify failures by
 * case-insensitive matches on fixed description texts. The status is written by name so
 * createFromParcel can restore it with valueOf.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class RegistrationValidationResponse(val status: ValidationCodeStatus,
                                          val errorCode: String?,
                                          val errorDescription: String?) : Parcelable {

    /**
     * True only when errorCode is FAIL and the description matches either mismatch text. A null
     * description gives false through the == true comparison.
     */
    fun isConfirmationCodeDoesntMatch(): Boolean {
        if (!isFailed()) return false
        return errorDescription?.equals("OTP doesn't match", true) == true
                || errorDescription?.equals("OTPEmail doesn't match", true) == true
    }

    /**
     * Unlike the other checks, this ignores errorCode and compares only the description.
     */
    fun isExceedNumber() = errorDescription?.equals("Exceed number", true) == true

    fun isFailed() = errorCode == "FAIL"

    fun isUserLocked(): Boolean {
        if (!isFailed()) return false
        return errorDescription?.equals("User account is locked out.", true) == true
                || errorDescription?.equals("User is locked out", true) == true
                || errorDescription?.equals("Account is no longer active", true) == true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(status.name)
                parcel.writeString(errorCode)
                parcel.writeString(errorDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationValidationResponse> {
        override fun createFromParcel(parcel: Parcel): RegistrationValidationResponse {
            return RegistrationValidationResponse(
                    ValidationCodeStatus.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegistrationValidationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
