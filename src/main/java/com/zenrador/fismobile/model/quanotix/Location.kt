/*
 * Holds a place with coordinates, optional address details, distance, rating, phone numbers and
 * procedures, and makes it Parcelable. Nullable non-string values are written as a 0/1 presence
 * flag followed by the value only when the flag is 1. Lists of nested Parcelables are written as a
 * count followed by each element's own writeToParcel output. The Parcel constructor must read in
 * exactly the order writeToParcel writes, or every later field is misread. Distance is the only
 * var, so it can be filled in after construction.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val Uuid: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String?,
    val AddressDetail: AddressDetail?,
    val GoogleMapsLink: String?,
    var Distance: Double?,
    val LocationTypes: List<String>?,
    val Rating: Double?,
    val LocationUrl: String?,
    val phoneNumbers: List<LocationPhoneNumber>?,
    val Procedures: List<LocationProcedure>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Qualified so the class, not the property of the same name, is meant
            com.zenrador.fismobile.model.quanotix.AddressDetail.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readDouble()
        },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readDouble()
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Here the flag is followed by a count. For example, two phone numbers are read as 1,
            // then 2, then two payloads.
            arrayListOf<LocationPhoneNumber>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(LocationPhoneNumber.CREATOR.createFromParcel(parcel))
                }
            }
        },
        arrayListOf<LocationProcedure>().apply {
            for (i in 0 until parcel.readInt()) {
                add(LocationProcedure.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Uuid)
        parcel.writeString(name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(address)
        parcel.apply {
            if (AddressDetail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                AddressDetail.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(GoogleMapsLink)
        parcel.apply {
            // Distance is a var, so it is copied to a local to allow the smart cast to Double.
            // Rating and AddressDetail are vals and smart-cast directly.
            val distance = Distance
            if (distance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(distance)
            }
        }
        parcel.writeStringList(LocationTypes)
        parcel.apply {
            if (Rating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(Rating)
            }
        }
        parcel.writeString(LocationUrl)
        parcel.apply {
            if (phoneNumbers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(phoneNumbers.size) // Write the size of the list
                for (phoneNumber in phoneNumbers) { // Write each phone number
                    phoneNumber.writeToParcel(parcel, flags)
                }
            }
        }
        // No presence flag is written here, matching the flagless read in the constructor.
        parcel.writeInt(Procedures.size) // Write the size of the list
        for (procedure in Procedures) { // Write each procedure
            procedure.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
