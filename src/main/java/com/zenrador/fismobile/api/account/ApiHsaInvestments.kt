package com.zenrador.fismobile.api.account

/**
 * An HSA's investment portfolio with its balance and the account's total balance.
 */
data class ApiHsaInvestments(
    val Portfolio: List<ApiHsaInvestment>?,
    val PortfolioBalance: Double?,
    val TotalBalance: Double?
)
