package com.zenrador.fismobile.api

import java.util.Date

/**
 * A payment from the HSA to a payee, once or recurring.
 */
data class ApiPayment(
    val amount: Double,
    val payeeName: String,
    val paymentDate: Date?,
    val recurrenceFrequency: Int
)
