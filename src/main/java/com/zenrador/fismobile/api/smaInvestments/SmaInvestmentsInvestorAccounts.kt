/*
 * The account list itself is nullable, so callers handle a null list as well as an empty one.
 */
package com.zenrador.fismobile.api.smaInvestments

/**
 * The investment accounts of one investor.
 */
data class SmaInvestmentsInvestorAccounts(
    val accounts: List<SmaInvestmentsInvestorAccount>?,
)

/**
 * One account row; every field may be null.
 */
data class SmaInvestmentsInvestorAccount(
    val accountId: String?,
    val investorId: String?,
    val accountType: String?,
    val tradingType: String?,
    val status: String?,
)
