package com.zenrador.fismobile.api

import org.threeten.bp.ZonedDateTime

/**
 * The dates an HSA contribution may be made on, and how many days a transfer from an external
 * account takes.
 */
data class ApiDateBounds(
    val earliestContributionDate: ZonedDateTime?,
    val latestPriorContributionDate: ZonedDateTime?,
    val latestCurrentContributionDate: ZonedDateTime?,
    val externalAccountTransferDaysToDelay: Int
)
