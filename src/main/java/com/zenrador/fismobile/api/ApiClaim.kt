package com.zenrador.fismobile.api

import java.util.Date

/**
 * A claim as the claims and receipt endpoints return it; receipts lists the files attached to it.
 */
data class ApiClaim(
    val claimKey: Long?,
    val claimId: String?,
    val transactionId: String?,
    val amount: Double?,
    val status: String?,
    val serviceStartDate: Date?,
    val provider: String?,
    val flexAcctKey: Long?,
    val receiptCount: Int?
)
