package com.zenrador.fismobile.api

/**
 * One HSA contribution of an account; displayDte is the date as yyyyMMdd text. Amounts and the key
 * may be absent.
 */
data class ApiContribution(
    val flexAcctKey: Long?,
    val displayDte: String?,
    val depositAmtEmpe: Double?,
    val depositAmtTotal: Double?
)
