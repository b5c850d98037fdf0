package com.zenrador.fismobile.model

import org.threeten.bp.LocalDate

/**
 * One HSA contribution of an account: its date and how much the employer and the employee put in.
 */
data class Contribution(
    val flexAcctKey: Long,
    val contributionDate: LocalDate,
    val employerAmount: Double,
    val employeeAmount: Double
)
