/*
 * Parcelable record that links a condition id to an optional dependent id and an optional
 * participant id, written and read as three strings in that order.
 */
package com.zenrador.fismobile.model.condition

import android.os.Parcel
import android.os.Parcelable

class DependentCondition(val id: String, val dependentId: String?, val participantId: String?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(dependentId)
        dest.writeString(participantId)
    }

    companion object CREATOR: Parcelable.Creator<DependentCondition> {
        override fun createFromParcel(parcel: Parcel): DependentCondition {
            // Only id goes through !!, so the two nullable fields can come back as null.
            return DependentCondition(parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DependentCondition?> {
            return arrayOfNulls(size)
        }
    }
}
