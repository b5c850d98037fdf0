/*
 * Holds a condition code with its type and description, and parcels them as three strings in that
 * order. Condition embeds these records directly in its own parcel.
 */
package com.zenrador.fismobile.model.condition

import android.os.Parcel
import android.os.Parcelable

data class ConditionCode(val code: String, val type: String, val description: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(type)
        dest.writeString(description)
    }

    companion object CREATOR: Parcelable.Creator<ConditionCode> {
        override fun createFromParcel(parcel: Parcel): ConditionCode {
            // Arguments are evaluated left to right, so these reads follow the write order: code,
            // type, description.
            return ConditionCode(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConditionCode?> {
            return arrayOfNulls(size)
        }
    }
}
