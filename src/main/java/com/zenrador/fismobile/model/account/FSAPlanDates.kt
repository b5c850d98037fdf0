package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * An FSA's timeline: plan start and end, the last day to spend and the last day to submit claims.
 */
@Parcelize
data class FSAPlanDates(
    val startDate: Date?,
    val endDate: Date?,
    val lastDayToSpend: Date?,
    val lastDayToSubmitClaim: Date?
) : Parcelable
