package com.zenrador.fismobile.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * An HSA's advance: the current and prior plan years, each with its outstanding side, the
 * advance already granted for the coming year and the total that can still be disbursed.
 */
class HsaAdvance(
    val totalDisbursableBalance: Double,
    val current: HsaAdvanceItem,
    val currentOutstanding: HsaAdvanceOutstandingItem,
    val prior: HsaAdvanceItem,
    val priorOutstanding: HsaAdvanceOutstandingItem,
    future: Double
) : Parcelable {
    val futureAdvance: Double = future

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HsaAdvance> {
            override fun createFromParcel(parcel: Parcel): HsaAdvance {
                return HsaAdvance(
                    parcel.readDouble(),
                    HsaAdvanceItem.CREATOR.createFromParcel(parcel),
                    HsaAdvanceOutstandingItem.CREATOR.createFromParcel(parcel),
                    HsaAdvanceItem.CREATOR.createFromParcel(parcel),
                    HsaAdvanceOutstandingItem.CREATOR.createFromParcel(parcel),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<HsaAdvance?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same order as the constructor, which CREATOR reads back.
        dest.writeDouble(totalDisbursableBalance)
        current.writeToParcel(dest, flags)
        currentOutstanding.writeToParcel(dest, flags)
        prior.writeToParcel(dest, flags)
        priorOutstanding.writeToParcel(dest, flags)
        dest.writeDouble(futureAdvance)
    }

    override fun describeContents(): Int {
        return 0
    }
}
