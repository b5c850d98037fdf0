/*
 * Three nested data classes describe one investment account's holdings: the account summary holds
 * an equity, and the equity holds its value and its positions. Every field at every level is
 * nullable.
 */
package com.zenrador.fismobile.api.smaInvestments

/**
 * The summary of one investment account: its equity and the positions that make it up.
 */
data class SmaInvestmentsInvestorAccountDetails(
    val accountId: String?,
    val equity: SmaInvestmentsEquity?,
)

/**
 * Total value and positions are each nullable on their own, so one can be present without the
 * other.
 */
data class SmaInvestmentsEquity(
    val equityValue: Double?,
    val equityPositions: List<SmaInvestmentsEquityPosition>?,
)

/**
 * One holding; every quantity, price and profit-or-loss figure is a Double that may be null.
 */
data class SmaInvestmentsEquityPosition(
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
    val equityPercentage: Double?,
)
