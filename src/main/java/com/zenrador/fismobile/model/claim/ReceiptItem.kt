/*
 * Records a receipt's date with an optional content Uri and an optional numeric file key. It
 * parcels them as a serialized Date, then a Parcelable Uri, then a presence flag before the key.
 */
package com.zenrador.fismobile.model.claim

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ReceiptItem(
    val date: Date,
    var uri: Uri? = null,
    var fileKey: Long? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeSerializable(date)
        out.writeParcelable(uri, flag)
        // A long has no null form in a Parcel, so 0 marks an absent key and 1 comes before the
        // value.
        if (fileKey == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(fileKey!!)
        }
    }
    companion object CREATOR : Parcelable.Creator<ReceiptItem> {
        override fun createFromParcel(source: Parcel): ReceiptItem {
            val date = source.readSerializable() as Date
            val uri = source.readParcelable<Uri>(ReceiptItem::class.java.classLoader)
            val hasFileKey = source.readInt()
            val fileKey =
                if (hasFileKey == 0) null
                else source.readLong()
            return ReceiptItem(date, uri, fileKey)
        }
        override fun newArray(size: Int): Array<ReceiptItem?> = arrayOfNulls(size)
    }
}
