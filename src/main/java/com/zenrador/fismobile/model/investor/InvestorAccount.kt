package com.zenrador.fismobile.model.investor

/**
 * One investment account of an investor.
 */
data class InvestorAccount(
    val accountId: String?,
    val investorId: String?,
    val accountType: String?,
    val tradingType: String?,
    val status: String?
)
