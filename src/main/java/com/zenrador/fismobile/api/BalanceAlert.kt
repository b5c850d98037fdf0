package com.zenrador.fismobile.api

/**
 * Whether the participant owes money for card purchases, how much, and the text to show.
 */
data class BalanceAlert(
    val showAlert: Boolean,
    val balanceDue: Double,
    val alertText: String?
)
