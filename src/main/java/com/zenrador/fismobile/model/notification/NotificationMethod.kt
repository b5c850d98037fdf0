/*
 * Groups a named notification setting with its description and delivery options. The whole tree is
 * Parcelable because each nested DeliveryMethod is written inline after a count.
 */
package com.zenrador.fismobile.model.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationMethod(val name: String,
                              val desctiption: String,
                              val deliveryMethods: List<DeliveryMethod>) : Parcelable {
    /**
     * Reads the count that writeToParcel writes, then builds that many DeliveryMethod entries
     * straight from the same parcel, so this layout must stay in step with DeliveryMethod's own
     * writer and reader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { DeliveryMethod.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(desctiption)
        // Count followed by each entry, without per-item null markers
        parcel.writeInt(deliveryMethods.size)
        for (method in deliveryMethods) {
            method.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationMethod> {
            override fun createFromParcel(parcel: Parcel): NotificationMethod {
                return NotificationMethod(parcel)
            }

            override fun newArray(size: Int): Array<NotificationMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
