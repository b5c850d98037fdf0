/*
 * Holds one insurance plan record and lets Android pass it between components through a Parcel.
 * writeToParcel writes the ten strings and then the Int in declaration order, and the Parcel
 * constructor reads them back in that same order, so both lists must change together. CREATOR is
 * what the framework calls to rebuild instances.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class InsuranceCarrier(
    val Uuid: String,
    val CarrierAssociation: String,
    val CarrierBrand: String,
    val carrierName: String,
    val State: String,
    val PlanName: String,
    val PlanType: String,
    val MetalLevel: String,
    val displayName: String,
    val Network: String,
    val Confidence: Int
) : Parcelable {
    /**
     * Each readString is forced non-null with !!, so a parcel holding null in any of these slots
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Uuid)
        parcel.writeString(CarrierAssociation)
        parcel.writeString(CarrierBrand)
        parcel.writeString(carrierName)
        parcel.writeString(State)
        parcel.writeString(PlanName)
        parcel.writeString(PlanType)
        parcel.writeString(MetalLevel)
        parcel.writeString(displayName)
        parcel.writeString(Network)
        parcel.writeInt(Confidence)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<InsuranceCarrier> {
        override fun createFromParcel(parcel: Parcel): InsuranceCarrier {
            return InsuranceCarrier(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceCarrier?> {
            return arrayOfNulls(size)
        }
    }
}
