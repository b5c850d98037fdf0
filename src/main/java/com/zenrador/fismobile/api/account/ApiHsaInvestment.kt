package com.zenrador.fismobile.api.account

/**
 * One fund of an HSA's investment portfolio.
 */
data class ApiHsaInvestment(
    val Name: String?,
    val Description: String?,
    val MarketValue: Double?
)
