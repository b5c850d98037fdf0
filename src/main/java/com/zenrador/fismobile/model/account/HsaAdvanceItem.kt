package com.zenrador.fismobile.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * One plan year of an HSA advance: the amount advanced, what deposits have offset, what was used,
 * what is pending and what is still available. Built by AccountsRepository from the account
 * details (initialAmount, depositOffsetYtd, usedYtd, pendingAuthorizations, availableBalance).
 */
class HsaAdvanceItem(
    initialAmount: Double,
    depositOffsetYtd: Double,
    usedYtd: Double,
    pendingAuthorizations: Double,
    availableBalance: Double
) : Parcelable {
    val initial: Double = initialAmount
    val depositOffset: Double = depositOffsetYtd
    val used: Double = usedYtd
    val pending: Double = pendingAuthorizations
    val available: Double = availableBalance

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HsaAdvanceItem> {
            override fun createFromParcel(parcel: Parcel): HsaAdvanceItem {
                return HsaAdvanceItem(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<HsaAdvanceItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same order as the constructor, which CREATOR reads back.
        dest.writeDouble(initial)
        dest.writeDouble(depositOffset)
        dest.writeDouble(used)
        dest.writeDouble(pending)
        dest.writeDouble(available)
    }

    override fun describeContents(): Int {
        return 0
    }
}
