package com.zenrador.fismobile.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One tax year of HSA contributions: the participant's and the employer's parts, the reportable
 * and the total year-to-date amounts, and the IRS limits for single and family coverage.
 */
data class ContributionByYear(
    val year: Int,
    val yourContributions: Double,
    val employerContributions: Double,
    val currentYearContributions: Double,
    val familyIRSLimit: Double,
    val singleIRSLimit: Double,
    val isSingleCoverage: Boolean,
    val totalContributionsYTD: Double
) : Parcelable {

    /** The limit of the participant's own coverage tier. */
    val irsLimit: Double
        get() = if (isSingleCoverage) singleIRSLimit else familyIRSLimit

    /** What can still be contributed this year under the family or the single limit, never below 0. */
    fun canContribute(family: Boolean): Double =
        ((if (family) familyIRSLimit else singleIRSLimit) - totalContributionsYTD).coerceAtLeast(0.0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same order as the constructor, which CREATOR reads back.
        dest.writeInt(year)
        dest.writeDouble(yourContributions)
        dest.writeDouble(employerContributions)
        dest.writeDouble(currentYearContributions)
        dest.writeDouble(familyIRSLimit)
        dest.writeDouble(singleIRSLimit)
        dest.writeInt(if (isSingleCoverage) 1 else 0)
        dest.writeDouble(totalContributionsYTD)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContributionByYear> {
            override fun createFromParcel(parcel: Parcel): ContributionByYear = ContributionByYear(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<ContributionByYear?> = arrayOfNulls(size)
        }

        /** A year with no contributions and no limits. */
        fun createEmptyObject(year: Int): ContributionByYear =
            ContributionByYear(year, 0.0, 0.0, 0.0, 0.0, 0.0, false, 0.0)
    }
}
