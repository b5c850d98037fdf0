package com.zenrador.fismobile.api.account

/**
 * HSA details of one account: contributions and limits of the current and the prior year
 * (HsaCoverageTier "S" is single coverage), per-pay-period amounts and the trust account.
 */
data class ApiHSAAccountInfo(
    val CurrentYear: String?,
    val HsaCoverageTier: String?,
    val CurrYrFamilyLimit: Double?,
    val CurrYrSingleLimit: Double?,
    val PriorYrFamilyLimit: Double?,
    val PriorYrSingleLimit: Double?,
    val YourContributionsYTD: Double?,
    val EmployerContributionsYTD: Double?,
    val CurrentYearContributions: Double?,
    val TotalContributionsYTD: Double?,
    val YourPriorYearContributions: Double?,
    val EmployerPriorYearContributions: Double?,
    val PriorYearContributions: Double?,
    val TotalPriorContributions: Double?,
    val EmployeePerPayPeriodAmt: Double?,
    val EmployerPerPayPeriodAmt: Double?,
    val CurrentYearTotContributions: Double?,
    val CurrentYearRolloverContributions: Double?,
    val CurrentYearDistributions: Double?,
    val CurrentYearInterestPaid: Double?,
    val PriorYearRolloverContributions: Double?,
    val PriorYearDistributions: Double?,
    val TotalAvailabletoSpend: Double?,
    val TrustAcctNum: String?,
    val PendingAuthorizations: Double?
)
