/*
 * Parcels a participant's insurance record. Three required strings come first, then an optional
 * InsuranceCarrier guarded by a 0/1 presence flag. The private constructor reads them back in the
 * same order.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class ParticipantInsurance(
    val Uuid: String,
    val Carrier: String,
    val Group: String,
    val Details: InsuranceCarrier?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.Uuid)
        out.writeString(this.Carrier)
        out.writeString(this.Group)
        // Without the flag, the reader could not tell whether the next parcel data belongs to
        // Details or to whatever follows.
        if (this.Details == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.Details.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipantInsurance> = object : Parcelable.Creator<ParticipantInsurance> {
            override fun createFromParcel(parcel: Parcel): ParticipantInsurance {
                return ParticipantInsurance(parcel)
            }

            override fun newArray(size: Int): Array<ParticipantInsurance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The three strings are never null when written from this class, since the properties are
     * non-null String.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else InsuranceCarrier.CREATOR.createFromParcel(parcel)
    )
}
