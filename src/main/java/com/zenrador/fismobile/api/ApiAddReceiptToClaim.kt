/*
 * Holds a claim's key, id, title, type code, transaction key and expense details.
 */
package com.zenrador.fismobile.api

data class ApiAddReceiptToClaim(
    val ClaimKey: Long,
    val Title: String,
    val TypeCode: String,
    val ClaimId: String,
    val TransactionKey: String,
    val ExpenseDetails: List<ApiReceiptExpenseDetails?>?
)
