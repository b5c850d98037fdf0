/*
 * Carries a feedback subject and text between Android components by writing both strings into a
 * Parcel and rebuilding them through the CREATOR companion.
 */
package com.zenrador.fismobile.model.send_grid

import android.os.Parcel
import android.os.Parcelable

class Feedback(val subject:String, val text:String):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            // Reads subject and then text, matching the order writeToParcel uses. The non-null
            // asserts hold because both fields are non-null Strings when they are written.
            return Feedback(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }

}
