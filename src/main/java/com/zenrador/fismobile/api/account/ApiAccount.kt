package com.zenrador.fismobile.api.account

import java.util.Date

/**
 * One of the participant's accounts as the accounts service sends it. Property names are the
 * backend's keys: AccountsRepository looks displayable fields up by these names (PaidYTD reads
 * Payments, LastDayforSpending reads SpendingLastDate).
 */
data class ApiAccount(
    val FlexAcctId: String?,
    val FlexAccountKey: Long?,
    val SourceFlexAcctKey: Long?,
    val AccountType: String?,
    val AcctTypeClassCde: Int?,
    val AcctTypeClassDescription: String?,
    val AccountDisplayHeader: String?,
    val AccountTypeOptions: Int?,
    val AvailBalance: Double?,
    val Balance: Double?,
    val PortfolioBalance: Double?,
    val PreauthBalance: Double?,
    val Payments: Double?,
    val TotalContributions: Double?,
    val AdditionalDeposits: Double?,
    val AnnualElection: Double?,
    val PlanStartDate: Date?,
    val PlanEndDate: Date?,
    val SubmitClaimsLastDate: Date?,
    val SpendingLastDate: Date?,
    val GracePeriodEndDte: Date?,
    val GracePeriodCarryoverBalance: Double?,
    val ExpiringAmount: Double?,
    val ExpiringAmountCustomLabel: String?,
    val CarryoverAmountCustomLabel: String?,
    val CarryoverPeriodCustomMessage: String?,
    val AcctStatusCde: Int?,
    val Priority: Int?,
    val CardEligible: Boolean?,
    val OptInStatus: Boolean?,
    val PlanId: String?,
    val PlanOptions2: Long?,
    val ProductPartnerId: String?,
    val ProductPartnerAcctStatus: Int?,
    val ReassociationAcctNum: String?,
    val IsWCABank: Int?,
    val IsLinkedDTR: Boolean?,
    val EnableAccountDormancy: Boolean?,
    val ExternalFunded: Boolean?,
    val CustomPlanDescription: String?,
    val HideCoveragePeriodDetails: Boolean?,
    val HidePayrollInfoAndCharts: Boolean?,
    val HideDeadlinesChartAndData: Boolean?,
    val DisplayableFields: List<ApiDisplayableField> = emptyList(),
    val ExternalBankAccounts: List<ApiExternalBankAccountInfo>?,
    val AccountDetailInfo: ApiAccountDetailInfo?,
    val IsValid: Boolean
)
