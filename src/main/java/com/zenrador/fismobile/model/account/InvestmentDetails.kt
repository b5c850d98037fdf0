package com.zenrador.fismobile.model.account

/**
 * An HSA's investments: the account's total balance, the invested (portfolio) balance and the
 * holdings, sorted by name.
 */
data class InvestmentDetails(
    val totalBalance: Double,
    val portfolioBalance: Double,
    val investments: List<Investment>
) {
    /**
     * The holdings' market values added up; the chart is drawn only when it is above zero.
     */
    val marketSum: Double
        get() = investments.sumOf { it.marketValue }
}
