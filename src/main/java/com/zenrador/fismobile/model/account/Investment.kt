package com.zenrador.fismobile.model.account

/**
 * One holding of an HSA's investment portfolio: its name, description and market value.
 */
data class Investment(
    val name: String,
    val description: String,
    val marketValue: Double
)
