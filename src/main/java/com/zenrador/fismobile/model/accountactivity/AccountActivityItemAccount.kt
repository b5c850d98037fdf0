package com.zenrador.fismobile.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account an activity item was paid from: its flex key, display name and account type.
 */
@Parcelize
data class AccountActivityItemAccount(
    val flexKey: Long,
    val name: String,
    val accountType: String
) : Parcelable
