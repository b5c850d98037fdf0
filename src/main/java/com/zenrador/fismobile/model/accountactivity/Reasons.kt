package com.zenrador.fismobile.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why a claim was denied, excluded or pended; each is null when it does not apply.
 */
@Parcelize
data class Reasons(
    val denialReason: String?,
    val excludedReason: String?,
    val pendedReason: String?
) : Parcelable
