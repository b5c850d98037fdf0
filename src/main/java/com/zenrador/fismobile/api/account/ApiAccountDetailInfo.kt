package com.zenrador.fismobile.api.account

import java.util.Date

/**
 * An account's detail info: spending and claim dates, flags, coverage periods, payroll and the
 * HSA Advance amounts of the current and the prior year.
 */
data class ApiAccountDetailInfo(
    val AccountType: String?,
    val Spent: Double?,
    val BalanceDue: Double?,
    val PlanUsageDescription: String?,
    val EligDte: Date?,
    val SpendingLastDate: Date?,
    val SubmitClaimsLastDate: Date?,
    val DpAccAllowManualClaims: Boolean?,
    val MccFlags: Long?,
    val PlanMccFlags: Long?,
    val PlanExtOptions: Long?,
    val InternalFlexAcctOptions: Long?,
    val CoveragePeriodInfo: List<ApiCoveragePeriod>?,
    val AccountPayRollInfo: ApiAccountPayRollInfo?,
    val ShowCustomPlanDescriptionInCoveragePeriods: Boolean?,
    val RolloverInLabel: String?,
    val RolloverOutLabel: String?,
    val RolloverInAmt: Double?,
    val RolloverOutAmt: Double?,
    val HsaAdvAccessibilityFlag: Boolean?,
    val HsaAdvEligibility: Boolean?,
    val HsaAdvTotalDisbursableBal: Double?,
    val HsaAdvInitialAmt: Double?,
    val HsaAdvDepositOffsetYtd: Double?,
    val HsaAdvUsedYtd: Double?,
    val HsaAdvAvailBal: Double?,
    val HsaAdvRecoveredYtd: Double?,
    val HsaAdvOutstandingBal: Double?,
    val PriorYearHsaAdvInitialAmt: Double?,
    val PriorYearHsaAdvDepositOffsetYtd: Double?,
    val PriorYearHsaAdvUsedYtd: Double?,
    val PriorYearHsaAdvAvailBal: Double?,
    val PriorYearHsaAdvRecoveredYtd: Double?,
    val PriorYearHsaAdvOutstandingBal: Double?,
    val FutureYearHsaAdvInitialAmt: Double?
)
