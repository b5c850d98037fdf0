package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An FSA's payroll schedule: the cycle code and what the employer and the employee put in per
 * cycle, with the contributions still to come.
 */
@Parcelize
data class FSAPayrollInfo(
    val payrollCycle: Int,
    val employerContributionPerCycle: Double,
    val employeeContributionPerCycle: Double,
    val remainingContributions: Double
) : Parcelable
