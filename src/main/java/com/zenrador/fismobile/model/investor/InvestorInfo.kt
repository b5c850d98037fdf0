package com.zenrador.fismobile.model.investor

/**
 * An investor with its investment accounts that have a summary (empty when none has).
 */
data class InvestorInfo(
    val id: Investor,
    val accounts: List<InvestorAccountWithDetails>
)
