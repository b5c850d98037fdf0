/*
 * Makes a drug order of a name and a BigDecimal price into a Parcelable, so it can travel between
 * Android components; the price goes across as a serialized object.
 */
package com.zenrador.fismobile.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class DrugOrder(val name: String, val price: BigDecimal) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeSerializable(price)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DrugOrder> {

        override fun createFromParcel(parcel: Parcel): DrugOrder {
            // Reads fields back in the order writeToParcel wrote them, name then price; the !!
            // throws if the name comes back null.
            return DrugOrder(parcel.readString()!!, parcel.readSerializable() as BigDecimal)
        }

        override fun newArray(size: Int): Array<DrugOrder?> = arrayOfNulls(size)
    }
}
