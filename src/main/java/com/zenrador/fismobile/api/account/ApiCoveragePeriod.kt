/*
 * Holds one coverage period's election amount, balances, start and end dates and display settings;
 * every field is nullable and has no default, so callers must pass each value.
 */
package com.zenrador.fismobile.api.account

import java.util.Date

data class ApiCoveragePeriod(
    val AnnualElection: Double?,
    val AvailBal: Double?,
    val DisbBal: Double?,
    val DispPTD: Double?,
    val EndDate: Date?,
    val LifeEventDesc: String?,
    val PreauthBal: Double?,
    val StartDate: Date?,
    val SuspendActivity: Boolean?,
    val CustomPlanDescription: String?,
    val ShowCustomPlanDescriptionInCoveragePeriods: Boolean?
)
