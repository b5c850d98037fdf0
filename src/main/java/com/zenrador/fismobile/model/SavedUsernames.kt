/*
 * Holds saved usernames in insertion order and parcels them as a count followed by each string.
 */
package com.zenrador.fismobile.model

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashSet

data class SavedUsernames(val mIdList: LinkedHashSet<String>) : Parcelable {

    /**
     * Starts with an empty set, then adds size strings; duplicates collapse, so the set can end up
     * smaller than the count read.
     */
    constructor(parcel: Parcel) : this(LinkedHashSet()) {
        val size = parcel.readInt()
        // Entries are stored as read, null included
        @Suppress("UNCHECKED_CAST")
        val ids = mIdList as LinkedHashSet<String?>
        repeat(size) {
            ids.add(parcel.readString())
        }
    }

    /**
     * The count goes first because the reading constructor needs it to know how many strings
     * follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mIdList.size)
        for (id in mIdList) {
            out.writeString(id)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SavedUsernames> {
        override fun createFromParcel(parcel: Parcel): SavedUsernames {
            return SavedUsernames(parcel)
        }

        override fun newArray(size: Int): Array<SavedUsernames?> {
            return arrayOfNulls(size)
        }
    }
}
