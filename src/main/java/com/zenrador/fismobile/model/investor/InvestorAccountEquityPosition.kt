package com.zenrador.fismobile.model.investor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One position (fund or security) of an investment account's equity.
 */
@Parcelize
data class InvestorAccountEquityPosition(
    val symbol: String?,
    val instrumentId: String?,
    val openQty: Double?,
    val costBasis: Double?,
    val marketValue: Double?,
    val side: String?,
    val priorClose: Double?,
    val availableForTradingQty: Double?,
    val avgPrice: Double?,
    val mktPrice: Double?,
    val unrealizedPL: Double?,
    val unrealizedDayPLPercent: Double?,
    val unrealizedDayPL: Double?,
    val name: String?,
    val type: String?,
    val resourceLink: String?,
    val imageLink: String?,
    val equityPercentage: Double?
) : Parcelable
