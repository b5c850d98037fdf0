package com.zenrador.fismobile.model.account

import androidx.annotation.StringRes

/**
 * A balance to show with its label: the label text the administrator gave, when there is one,
 * otherwise the string resource.
 */
data class BalanceInfo(
    val value: Number,
    @StringRes val labelResId: Int,
    val label: String? = null
)
