/*
 * Parcels a single experience index as one double. LocationProcedure writes and reads it only
 * after a presence flag of 1.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class LocationQuality(
    val ExperienceIndex: Double
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(this.ExperienceIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationQuality> = object : Parcelable.Creator<LocationQuality> {
            override fun createFromParcel(parcel: Parcel): LocationQuality {
                return LocationQuality(parcel)
            }

            override fun newArray(size: Int): Array<LocationQuality?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This must read exactly the one double that writeToParcel wrote, so the parcel position stays
     * aligned for whatever follows.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble()
    )
}
