/*
 * Holds one delivery option with its selection and enabled flags, and makes it Parcelable by
 * writing and reading its three fields in one fixed order.
 */
package com.zenrador.fismobile.model.notification

import android.os.Parcel
import android.os.Parcelable

data class DeliveryMethod(val isSelected: Boolean,
                          val methodType: DeliveryMethodType,
                          val enabled: Boolean) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. The type is stored by its enum
     * name, so valueOf throws if the name is unknown.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        DeliveryMethodType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(methodType.name)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryMethod> {
            override fun createFromParcel(parcel: Parcel): DeliveryMethod {
                return DeliveryMethod(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
