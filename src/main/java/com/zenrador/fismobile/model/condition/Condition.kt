/*
 * Holds a named condition and its condition codes, and lets Android pass it in a Parcel.
 * writeToParcel writes the uuid, the display name, the code count and then each code, and
 * createFromParcel must read them back in that same order.
 */
package com.zenrador.fismobile.model.condition

import android.os.Parcel
import android.os.Parcelable

data class Condition(val uuid: String, val displayName: String, val conditionCodes: List<ConditionCode>): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(displayName)
        // The count comes before the codes so the reader knows how many records follow; two codes
        // give the int 2 and then two code records.
        dest.writeInt(conditionCodes.size)
        for (c in conditionCodes) {
            c.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Condition> {
        override fun createFromParcel(parcel: Parcel): Condition {
            // If a null string is read here, !! throws.
            val uuid = parcel.readString()!!
            val displayName = parcel.readString()!!
            val conditionCodeSize = parcel.readInt()
            val codes = ArrayList<ConditionCode>(conditionCodeSize)
            repeat(conditionCodeSize) {
                codes.add(ConditionCode.CREATOR.createFromParcel(parcel))
            }

            return Condition(uuid, displayName, codes)
        }

        override fun newArray(size: Int): Array<Condition?> {
            return arrayOfNulls(size)
        }
    }
}
