package com.zenrador.fismobile.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * An FSA's year: annual election, contributions, payments and deposits, its payroll schedule (null
 * without one) and its plan dates (null for a CRA).
 */
data class FSASummary(
    val annualElections: Double,
    val totalContributions: Double,
    val payments: Double,
    val deposits: Double,
    val payRollInfo: FSAPayrollInfo?,
    val planDates: FSAPlanDates?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same order as the constructor, which CREATOR reads back.
        dest.writeDouble(annualElections)
        dest.writeDouble(totalContributions)
        dest.writeDouble(payments)
        dest.writeDouble(deposits)
        dest.writeParcelable(payRollInfo, flags)
        dest.writeParcelable(planDates, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FSASummary> {
            override fun createFromParcel(parcel: Parcel): FSASummary = FSASummary(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readParcelable(FSAPayrollInfo::class.java.classLoader),
                parcel.readParcelable(FSAPlanDates::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<FSASummary?> = arrayOfNulls(size)
        }
    }
}
