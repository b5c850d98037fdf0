/*
 * Holds the result of an employee lookup, decides whether it carries enough contact details for
 * OTP delivery, and passes it between Android components through a Parcel. writeToParcel and the
 * private Parcel constructor must keep the same field order and encodings: a presence flag before
 * the optional status, and 1 or 0 for the boolean.
 */
package com.zenrador.fismobile.model.signup

import android.os.Parcel
import android.os.Parcelable

data class SearchEmployeeResponse(
    val email: String?,
    val employeeId: String?,
    val employeeStatus: Int?,
    val employerId: String?,
    val mobileNumber: String?,
    val phone: String?,
    val tpaId: String,
    val empeOtpViaSMSOnly: Boolean = false
) : Parcelable {
    fun hasContactInfo(): Boolean {
        // True when at least one of email, mobile or phone is non-null and holds non-whitespace
        // text.
        return !email.isNullOrBlank() || !mobileNumber.isNullOrBlank() || !phone.isNullOrBlank()
    }
    fun hasEmpeOtpViaSMSOnly() : Boolean {
        // SMS-only delivery needs a mobile or phone number; otherwise any contact info will do
        return empeOtpViaSMSOnly && (!mobileNumber.isNullOrBlank() || !phone.isNullOrBlank()) ||
            !empeOtpViaSMSOnly && hasContactInfo()
    }

    class Creator : Parcelable.Creator<SearchEmployeeResponse> {
        override fun createFromParcel(parcel: Parcel): SearchEmployeeResponse  = SearchEmployeeResponse(parcel)

        override fun newArray(size: Int): Array<SearchEmployeeResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchEmployeeResponse> = Creator()
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch would shift every
     * later value. A null tpaId in the parcel throws here.
     */
    private constructor(parcel: Parcel) : this(
        email = parcel.readString(),
        employeeId = parcel.readString(),
        employeeStatus = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        employerId = parcel.readString(),
        mobileNumber = parcel.readString(),
        phone = parcel.readString(),
        tpaId = parcel.readString()!!,
        empeOtpViaSMSOnly = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(email)
        writeString(employeeId)
        // The flag tells the reader whether a status follows; for example, status 3 is written as
        // 1 then 3, and null as a single 0.
        if (employeeStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(employeeStatus)
        }
        writeString(employerId)
        writeString(mobileNumber)
        writeString(phone)
        writeString(tpaId)
        writeInt(if (empeOtpViaSMSOnly) 1 else 0)
    }
}
