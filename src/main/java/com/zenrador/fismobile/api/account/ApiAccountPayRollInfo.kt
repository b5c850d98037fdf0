package com.zenrador.fismobile.api.account

/**
 * The payroll schedule of an account; AutoDepositCalendarKey 0 means there is none.
 */
data class ApiAccountPayRollInfo(
    val AutoDepositCalendarKey: Int?,
    val PayrollCycle: Int?,
    val EmployerPPPContributionsAmount: Double?,
    val EmployeePPPContribution: Double?,
    val RemainingContributions: Double?
)
