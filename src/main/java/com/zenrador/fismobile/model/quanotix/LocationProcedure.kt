/*
 * Parcels a procedure with a required Uuid and Display and an optional cost and quality. Each
 * optional value is preceded by an int flag, 0 for null and 1 for present. The private constructor
 * reads that flag to decide whether to hand the parcel to the nested CREATOR.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class LocationProcedure(
    val Uuid: String,
    val Display: String,
    val Cost: LocationCost?,
    val Quality: LocationQuality?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.Uuid)
        out.writeString(this.Display)
        // For example, a null Cost and a present Quality write Uuid, Display, 0, 1 and then
        // Quality's own fields.
        if (this.Cost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.Cost.writeToParcel(out, flags)
        }
        if (this.Quality == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.Quality.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationProcedure> = object : Parcelable.Creator<LocationProcedure> {
            override fun createFromParcel(parcel: Parcel): LocationProcedure {
                return LocationProcedure(parcel)
            }

            override fun newArray(size: Int): Array<LocationProcedure?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Arguments are evaluated in order, so each readInt consumes its flag just before the nested
     * fields it guards.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else LocationCost.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LocationQuality.CREATOR.createFromParcel(parcel)
    )
}
