package com.zenrador.fismobile.model.account

/**
 * The account fields the app treats specially, by their API name (apiDfName, the
 * originalFieldName of a DisplayableField) and any other names the administrator may list them
 * under.
 */
enum class DisplayableFields(val alternativeNames: List<String>? = null) {
    AccountDisplayHeader,
    AnnualElection,
    Balance,
    BalanceDue,
    CarryoverPeriodCustomMessage,
    ExpiringAmount,
    GracePeriodCarryoverBalance,
    LastDayforSpending(listOf("SpendingLastDate")),
    PaidYTD,
    PlanEndDate,
    PlanStartDate,
    RolloverInAmt,
    RolloverOutAmt,
    SubmitClaimsLastDate;

    val apiDfName: String
        get() = name
}
