package com.zenrador.fismobile.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * What an FSA carries into the next plan year: the carried-over balance, the administrator's
 * period message, whether the grace period is running and what expires at its end, the rollover
 * in and out amounts with their labels, and a custom carryover amount with its label.
 */
data class CarryoverDetails(
    val carryOverBalance: Double,
    val carryOverPeriodCustomMessage: String?,
    val isInGracePeriod: Boolean,
    val expiringAmount: Double,
    val rolloverInLabel: String,
    val rolloverOutLabel: String,
    val rolloverInAmt: Double,
    val rolloverOutAmt: Double,
    val customCarryoverAmount: Double?,
    val customCarryoverAmountLabel: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarryoverDetails> {
            override fun createFromParcel(parcel: Parcel): CarryoverDetails {
                return CarryoverDetails(
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CarryoverDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same order as the constructor, which CREATOR reads back.
        dest.writeDouble(carryOverBalance)
        dest.writeString(carryOverPeriodCustomMessage)
        dest.writeInt(if (isInGracePeriod) 1 else 0)
        dest.writeDouble(expiringAmount)
        dest.writeString(rolloverInLabel)
        dest.writeString(rolloverOutLabel)
        dest.writeDouble(rolloverInAmt)
        dest.writeDouble(rolloverOutAmt)
        dest.writeValue(customCarryoverAmount)
        dest.writeString(customCarryoverAmountLabel)
    }

    override fun describeContents(): Int {
        return 0
    }
}
