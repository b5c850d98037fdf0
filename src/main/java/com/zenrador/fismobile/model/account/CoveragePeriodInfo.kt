package com.zenrador.fismobile.model.account

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * One coverage period of an account (AccountsRepository builds it from ApiCoveragePeriod): the
 * election, what remains and what was spent (processed to date), the dates, the life event that
 * opened it and the plan's custom description.
 */
class CoveragePeriodInfo(
    val annualElection: Double,
    val remainingBalance: Double,
    processedToDate: Double,
    val endDate: Date?,
    val startDate: Date?,
    lifeEvent: String?,
    val customPlanDescription: String?,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean
) : Parcelable {
    val spent: Double = processedToDate
    val lifeEventDescription: String? = lifeEvent

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoveragePeriodInfo> {
            override fun createFromParcel(parcel: Parcel): CoveragePeriodInfo {
                return CoveragePeriodInfo(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CoveragePeriodInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same order as the constructor, which CREATOR reads back.
        dest.writeDouble(annualElection)
        dest.writeDouble(remainingBalance)
        dest.writeDouble(spent)
        dest.writeSerializable(endDate)
        dest.writeSerializable(startDate)
        dest.writeString(lifeEventDescription)
        dest.writeString(customPlanDescription)
        dest.writeInt(if (showCustomPlanDescriptionInCoveragePeriods) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
