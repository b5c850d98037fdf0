/*
 * Holds the details of a bill payment, covering payee, dates, recurrence and scheduling fields,
 * and flattens them into an Android Parcel so they can pass between components. Parcel reads are
 * positional, so writeToParcel and Creator.createFromParcel must handle the fields in exactly the
 * same order and encoding. Nullable ints use a presence flag, dates use serialization, and the
 * frequency enum is written as its name. CREATOR exposes the Creator where the platform expects to
 * find it.
 */
package com.zenrador.fismobile.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.model.payment.FrequencyType
import java.util.Date

data class HsaBillPayInfo(val accountDescription: String?,
                          val errorCode: Int?,
                          val errorDescription: String?,
                          val hsaBillPayStatus: String?,
                          val memo: String?,
                          val nextPaymentDate: Date?,
                          val payeeAddress: String?,
                          val payeeName: String?,
                          val paymentDate: Date?,
                          val paymentType: Int?,
                          val payProvider: String?,
                          val recurrenceFrequency: FrequencyType,
                          val taskSchEndDate: Date?,
                          val taskSchKey: Int?,
                          val taskSchStartDate: Date?,
                          val totalRecurrence: Int?): Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountDescription)
        if (errorCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(errorCode)
        }
        out.writeString(errorDescription)
        out.writeString(hsaBillPayStatus)
        out.writeString(memo)
        // Dates go through Java serialization, which also encodes null, so no presence flag is
        // needed for them.
        out.writeSerializable(nextPaymentDate)
        out.writeString(payeeAddress)
        out.writeString(payeeName)
        out.writeSerializable(paymentDate)
        if (paymentType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paymentType)
        }
        out.writeString(payProvider)
        // The enum is stored by its name and rebuilt with valueOf on read, so both sides must
        // agree on the constant names.
        out.writeString(recurrenceFrequency.name)
        out.writeSerializable(taskSchEndDate)
        if (taskSchKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taskSchKey)
        }
        out.writeSerializable(taskSchStartDate)
        if (totalRecurrence == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalRecurrence)
        }
    }

    class Creator: Parcelable.Creator<HsaBillPayInfo> {
        /**
         * Reads the fields in write order. Each nullable int reads its flag first, so a written 1
         * followed by 42 yields 42, while a lone 0 yields null without consuming a second int.
         */
        override fun createFromParcel(parcel: Parcel): HsaBillPayInfo {
            return HsaBillPayInfo(
                    accountDescription = parcel.readString(),
                    errorCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                    errorDescription = parcel.readString(),
                    hsaBillPayStatus = parcel.readString(),
                    memo = parcel.readString(),
                    nextPaymentDate = parcel.readSerializable() as Date?,
                    payeeAddress = parcel.readString(),
                    payeeName = parcel.readString(),
                    paymentDate = parcel.readSerializable() as Date?,
                    paymentType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    payProvider = parcel.readString(),
                    recurrenceFrequency = FrequencyType.valueOf(parcel.readString() as String),
                    taskSchEndDate = parcel.readSerializable() as Date?,
                    taskSchKey = if (parcel.readInt() == 0) null else parcel.readInt(),
                    taskSchStartDate = parcel.readSerializable() as Date?,
                    totalRecurrence = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<HsaBillPayInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsaBillPayInfo> = Creator()
    }
}
