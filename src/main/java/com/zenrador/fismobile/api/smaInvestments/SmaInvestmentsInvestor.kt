package com.zenrador.fismobile.api.smaInvestments

/**
 * An investor of the investments service; AccountsRepository skips investors without an id.
 */
data class SmaInvestmentsInvestor(
    val investorId: String?,
    val flexAcctId: String?,
)
