/*
 * Holds a receipt attachment as a numeric format code, a file name and Base64 text. It can turn
 * that text into a Bitmap, and it parcels the three fields in declaration order.
 */
package com.zenrador.fismobile.model.claim

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

data class ReceiptImage(
    val fileFormat: Int,
    val fileName: String,
    val base64: String
) : Parcelable {
    // File format codes that denote image attachments
    fun isImageAttachmentFileFormat(): Boolean {
        return fileFormat == 64 ||
                fileFormat == 128 ||
                fileFormat == 256 ||
                fileFormat == 4096
    }

    fun toBitmap(): Bitmap {
        // Flag 0 is Base64.DEFAULT; the decoded bytes are passed whole to BitmapFactory, starting
        // at offset 0.
        val decodedBytes: ByteArray = Base64.decode(base64, 0)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(fileFormat)
        out.writeString(fileName)
        out.writeString(base64)
    }
    companion object CREATOR : Parcelable.Creator<ReceiptImage> {
        /**
         * The non-null assertions throw if either string was written as null, which keeps these
         * fields non-null.
         */
        override fun createFromParcel(source: Parcel): ReceiptImage =
            ReceiptImage(
                source.readInt(),
                source.readString()!!,
                source.readString()!!
            )
        override fun newArray(size: Int): Array<ReceiptImage?> = arrayOfNulls(size)
    }
}
