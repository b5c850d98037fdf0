/*
 * Describes an insurance plan with six non-null string fields and parcels them. writeToParcel and
 * createFromParcel both follow constructor order, from Uuid through PlanName.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class  Insurance(
    val Uuid: String,
    val CarrierAssociation: String,
    val CarrierBrand: String,
    val carrierName: String,
    val displayName: String,
    val PlanName: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Uuid)
        dest.writeString(CarrierAssociation)
        dest.writeString(CarrierBrand)
        dest.writeString(carrierName)
        dest.writeString(displayName)
        dest.writeString(PlanName)
    }

    companion object CREATOR : Parcelable.Creator<Insurance> {
        override fun createFromParcel(parcel: Parcel): Insurance {
            // Because every field is a String, a read out of step with the write order would not
            // fail but would put values in the wrong fields. A null string read back fails the !!
            // assertion instead.
            return Insurance(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Insurance?> {
            return arrayOfNulls(size)
        }
    }
}
