package com.zenrador.fismobile.api

/**
 * Api Request junk for external bank validation.
 */
data class ExternalBankAccountValidationRequest(
    val CreditAmt1: Double,
    val CreditAmt2: Double,
    val CreditAmt3: Double,
    val DataPartnerId: String,
    val ExtBankAcctKey: Int,
    val TpaId: String,
)
