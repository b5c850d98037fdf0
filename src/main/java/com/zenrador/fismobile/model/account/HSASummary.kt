/*
 * Holds an HSA's current and prior year money figures with its trust account number, and carries
 * them across a Parcel. writeToParcel writes the ten Doubles and then the string, and CREATOR
 * reads ten Doubles and a string back in that order. The order is the only thing that ties each
 * value to its constructor parameter. Swapping two writes still compiles, but the two amounts come
 * back swapped with no error.
 */
package com.zenrador.fismobile.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * An HSA's statistics of the current and the prior year, what is available to spend and the
 * trust account number of its investments.
 */
data class HSASummary(
    val currentYearContributions: Double,
    val currentYearTotContributions: Double,
    val currentYearRolloverContributions: Double,
    val currentYearDistributions: Double,
    val currentYearInterestPaid: Double,
    val priorYearContributions: Double,
    val totalPriorContributions: Double,
    val priorYearRolloverContributions: Double,
    val priorYearDistributions: Double,
    val totalAvailableToSpend: Double,
    val trustAcctNum: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same order as the constructor, which CREATOR reads back.
        dest.writeDouble(currentYearContributions)
        dest.writeDouble(currentYearTotContributions)
        dest.writeDouble(currentYearRolloverContributions)
        dest.writeDouble(currentYearDistributions)
        dest.writeDouble(currentYearInterestPaid)
        dest.writeDouble(priorYearContributions)
        dest.writeDouble(totalPriorContributions)
        dest.writeDouble(priorYearRolloverContributions)
        dest.writeDouble(priorYearDistributions)
        dest.writeDouble(totalAvailableToSpend)
        dest.writeString(trustAcctNum)
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HSASummary> {
            // trustAcctNum is non-null, so a null string read from the parcel becomes an empty one
            // rather than failing.
            override fun createFromParcel(parcel: Parcel): HSASummary = HSASummary(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() ?: ""
            )

            override fun newArray(size: Int): Array<HSASummary?> = arrayOfNulls(size)
        }
    }
}
