package com.zenrador.fismobile.model.user

import android.os.Parcel
import android.os.Parcelable

/**
 * The current state of the investment solutions
 *
 * @param flexAcctId        The ID of the flex account
 * @param investSolutionState  the current state of the investment solutions
 */
data class InvestmentSolutionState(val flexAcctId: String, val investSolutionState: Int) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes flexAcctId then the state; createFromParcel must read them in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flexAcctId)
        out.writeInt(investSolutionState)
    }

    companion object {
        /** used to recreate the object  */
        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentSolutionState> =
            object : Parcelable.Creator<InvestmentSolutionState> {
                override fun createFromParcel(parcel: Parcel): InvestmentSolutionState {
                    // The non-null assertion holds because flexAcctId is non-null and is always
                    // written by writeToParcel.
                    return InvestmentSolutionState(
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<InvestmentSolutionState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
