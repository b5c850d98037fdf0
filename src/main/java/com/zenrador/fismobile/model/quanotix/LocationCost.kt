/*
 * Wraps a single cost index so it can travel in a Parcel. writeToParcel writes the one double, the
 * Parcel constructor reads it back, and CREATOR lets the framework rebuild instances.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class LocationCost(
    val CostIndex: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(CostIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationCost> {
        override fun createFromParcel(parcel: Parcel): LocationCost {
            return LocationCost(parcel)
        }

        override fun newArray(size: Int): Array<LocationCost?> {
            return arrayOfNulls(size)
        }
    }
}
