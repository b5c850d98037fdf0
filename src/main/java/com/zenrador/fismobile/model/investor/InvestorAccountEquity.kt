package com.zenrador.fismobile.model.investor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The equity of an investment account: its value and its positions.
 */
@Parcelize
data class InvestorAccountEquity(
    val equityValue: Double?,
    val equityPositions: List<InvestorAccountEquityPosition>?
) : Parcelable
