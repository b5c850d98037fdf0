/*
 * Pairs an account identifier with an integer state; either may be null.
 */
package com.zenrador.fismobile.api.user

data class ApiInvestmentSolutionState(
    val FlexAcctId: String?,
    val InvestSolutionState: Int?
)
