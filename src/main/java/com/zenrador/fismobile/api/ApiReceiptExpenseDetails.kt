package com.zenrador.fismobile.api

/**
 * The expense a receipt is added to; the names follow ApiAddReceiptToClaim's.
 */
data class ApiReceiptExpenseDetails(
    val ExpenseKey: Long?,
    val SeqNumber: Int?
)
