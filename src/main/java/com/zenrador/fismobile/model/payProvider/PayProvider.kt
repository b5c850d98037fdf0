/*
 * PayProvider holds one payment provider's address, identity and status fields, each with a
 * default value. It can be passed between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order.
 * getDetails builds multi-line address text for GridSelectableView and skips blank parts.
 */
package com.zenrador.fismobile.model.payProvider

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.view.GridSelectableView

data class PayProvider(
    val addr1: String = "",
    val addr2: String = "",
    val city: String = "",
    val countryCde: String = "US",
    val insertFirstName: String = "",
    val insertLastName: String = "",
    val payProviderKey: Long = 0,
    val phone: String = "",
    val providerEin: String = "",
    val providerId: String = "",
    val providerName: String = "",
    val state: String = "",
    val statusCde: Int = 0,
    val statusDesc: String = "",
    val tpaId: String = "",
    val zip: String = ""
): Parcelable, GridSelectableView.DetailsProvider {

    companion object CREATOR : Parcelable.Creator<PayProvider> {

        /**
         * Values are read in exactly the order writeToParcel writes them, so a change to one order
         * must be mirrored in the other or values land in the wrong fields. Every string field is
         * non-null, so the !! holds for parcels written by this class.
         */
        override fun createFromParcel(parcel: Parcel) = PayProvider(
            addr1 = parcel.readString()!!,
            addr2 = parcel.readString()!!,
            city = parcel.readString()!!,
            countryCde = parcel.readString()!!,
            insertFirstName = parcel.readString()!!,
            insertLastName = parcel.readString()!!,
            payProviderKey = parcel.readLong(),
            phone = parcel.readString()!!,
            providerEin = parcel.readString()!!,
            providerId = parcel.readString()!!,
            providerName = parcel.readString()!!,
            state = parcel.readString()!!,
            statusCde = parcel.readInt(),
            statusDesc = parcel.readString()!!,
            tpaId = parcel.readString()!!,
            zip = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PayProvider?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addr1)
        out.writeString(addr2)
        out.writeString(city)
        out.writeString(countryCde)
        out.writeString(insertFirstName)
        out.writeString(insertLastName)
        out.writeLong(payProviderKey)
        out.writeString(phone)
        out.writeString(providerEin)
        out.writeString(providerId)
        out.writeString(providerName)
        out.writeString(state)
        out.writeInt(statusCde)
        out.writeString(statusDesc)
        out.writeString(tpaId)
        out.writeString(zip)
    }

    override fun getDetails(): String {
        // For example, city "Austin", state "TX" and empty zip give "Austin, TX", with no dangling
        // comma.
        val addr = listOf(city, state, zip).join()
        // With addr2 empty, the result is "addr1\nAustin, TX". If every part is empty, the result
        // is an empty string.
        return listOf(addr1, addr2, addr).join("\n")
    }

    // Joins the non-empty entries with the given delimiter.
    private fun List<String>.join(delimiter: String = ", ") = filter{!it.isNullOrEmpty()}.joinToString(delimiter)
}
