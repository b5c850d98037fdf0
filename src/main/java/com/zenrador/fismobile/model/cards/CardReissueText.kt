/*
 * Pairs a reissue message with a flag saying whether it is enabled, and parcels the two as an int
 * followed by a string.
 */
package com.zenrador.fismobile.model.cards

import android.os.Parcel
import android.os.Parcelable

data class CardReissueText(val reissueTextEnabled: Boolean, val reissueText: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardReissueText> {
            override fun createFromParcel(parcel: Parcel): CardReissueText {
                return CardReissueText(parcel)
            }

            override fun newArray(size: Int): Array<CardReissueText?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in the order written: the flag as an int where any nonzero value means true, then the
     * text, which must not be null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (reissueTextEnabled) 1 else 0)
            writeString(reissueText)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
