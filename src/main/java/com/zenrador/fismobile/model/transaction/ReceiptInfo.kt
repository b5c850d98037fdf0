package com.zenrador.fismobile.model.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A receipt attached to a card transaction; fileKey identifies the file for the receipt lookup.
 */
@Parcelize
data class ReceiptInfo(
    val docDisplayName: String?,
    val docId: String?,
    val fileKey: Long?,
    val originalFileName: String?,
    val tpaId: String?,
    val uploadDate: Date?
) : Parcelable
