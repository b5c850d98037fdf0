package com.zenrador.fismobile.model.investor

/**
 * An investment account with its summary.
 */
data class InvestorAccountWithDetails(
    val account: InvestorAccount,
    val summary: InvestorAccountSummary
)
