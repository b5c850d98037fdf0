package com.zenrador.fismobile.model.investor

/**
 * An investor of the investments service and the flex account it invests for.
 */
data class Investor(
    val investorId: String?,
    val flexAccountId: String?
)
