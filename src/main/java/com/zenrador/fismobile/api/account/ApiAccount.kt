package com.zenrador.fismobile.api.account

import app.core.DataFormat
import app.core.UsesAdapter
import java.util.Date

/**
 * One of the participant's accounts as the accounts service sends it. Property names are the
 * backend's keys: AccountsRepository looks displayable fields up by these names (PaidYTD reads
 * Payments, LastDayforSpending reads SpendingLastDate) and formats them with the adapter each one names.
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
    @UsesAdapter(adapter = DataFormat.CURRENCY) val AvailBalance: Double?,
    @UsesAdapter(adapter = DataFormat.CURRENCY) val Balance: Double?,
    @UsesAdapter(adapter = DataFormat.CURRENCY) val PortfolioBalance: Double?,
    @UsesAdapter(adapter = DataFormat.CURRENCY) val PreauthBalance: Double?,
    @UsesAdapter(adapter = DataFormat.CURRENCY) val Payments: Double?,
    @UsesAdapter(adapter = DataFormat.CURRENCY) val TotalContributions: Double?,
    @UsesAdapter(adapter = DataFormat.CURRENCY) val AdditionalDeposits: Double?,
    @UsesAdapter(adapter = DataFormat.CURRENCY) val AnnualElection: Double?,
    @UsesAdapter(adapter = DataFormat.DATE_SHORT) val PlanStartDate: Date?,
    @UsesAdapter(adapter = DataFormat.DATE_SHORT) val PlanEndDate: Date?,
    @UsesAdapter(adapter = DataFormat.DATE_SHORT) val SubmitClaimsLastDate: Date?,
    @UsesAdapter(adapter = DataFormat.DATE_SHORT) val SpendingLastDate: Date?,
    @UsesAdapter(adapter = DataFormat.DATE_SHORT) val GracePeriodEndDte: Date?,
    @UsesAdapter(adapter = DataFormat.CURRENCY) val GracePeriodCarryoverBalance: Double?,
    @UsesAdapter(adapter = DataFormat.CURRENCY) val ExpiringAmount: Double?,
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
