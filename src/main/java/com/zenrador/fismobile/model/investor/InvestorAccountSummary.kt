/*
 * Parcels an account summary by hand: the id first, then the equity through its own Parcelable
 * form, and CREATOR reads them back in that order.
 */
package com.zenrador.fismobile.model.investor

import android.os.Parcel
import android.os.Parcelable

/**
 * The summary of one investment account: its id and its equity (null when the service sent none).
 */
data class InvestorAccountSummary(
    val accountId: String?,
    val equity: InvestorAccountEquity?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Swapping these writes without changing createFromParcel would misread both fields.
        dest.writeString(accountId)
        dest.writeParcelable(equity, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvestorAccountSummary> {
            override fun createFromParcel(parcel: Parcel): InvestorAccountSummary = InvestorAccountSummary(
                parcel.readString(),
                parcel.readParcelable(InvestorAccountEquity::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<InvestorAccountSummary?> = arrayOfNulls(size)
        }
    }
}
