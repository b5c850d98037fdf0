package com.zenrador.fismobile.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * The outstanding side of one plan year's HSA advance: how much of it was used, how much was
 * recovered from deposits, and what is still outstanding. AccountsRepository passes these as
 * initialAmount, depositOffsetYtd and usedYtd.
 */
class HsaAdvanceOutstandingItem(
    initialAmount: Double,
    depositOffsetYtd: Double,
    usedYtd: Double
) : Parcelable {
    val used: Double = initialAmount
    val recovered: Double = depositOffsetYtd
    val outstanding: Double = usedYtd

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HsaAdvanceOutstandingItem> {
            override fun createFromParcel(parcel: Parcel): HsaAdvanceOutstandingItem {
                return HsaAdvanceOutstandingItem(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<HsaAdvanceOutstandingItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(used)
        dest.writeDouble(recovered)
        dest.writeDouble(outstanding)
    }

    override fun describeContents(): Int {
        return 0
    }
}
