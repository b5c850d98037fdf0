/*
 * Turns API date bounds into a model whose computed properties pair the earliest contribution date
 * with the latest current-year or latest prior-year date as LocalDate ranges. Each range is null
 * when either endpoint is null.
 */
package com.zenrador.fismobile.model.contributions

import com.zenrador.fismobile.api.ApiDateBounds
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

data class AccountDateBounds(
    val earliestContributionDate: ZonedDateTime?,
    val latestPriorContributionDate: ZonedDateTime?,
    val latestCurrentContributionDate: ZonedDateTime?,
    val externalAccountTransferDaysToDelay: Int,
) {
    val currentYearRange: ClosedRange<LocalDate>?
        get() {
            // Both ends drop their time of day and keep their own zone's calendar date, and the
            // range includes both ends; if earliest falls after latest, the range is empty.
            return earliestContributionDate?.let { earliest ->
                latestCurrentContributionDate?.let { latest ->
                    earliest.toLocalDate()..latest.toLocalDate()
                }
            }
        }

    val prevYearRange: ClosedRange<LocalDate>?
        get() {
            return earliestContributionDate?.let { earliest ->
                latestPriorContributionDate?.let { latest ->
                    earliest.toLocalDate()..latest.toLocalDate()
                }
            }
        }
}

/**
 * Copies each field across one to one, with no defaults or checks.
 */
fun ApiDateBounds.toAccountDateBounds(): AccountDateBounds =
    AccountDateBounds(
        earliestContributionDate = earliestContributionDate,
        latestPriorContributionDate = latestPriorContributionDate,
        latestCurrentContributionDate = latestCurrentContributionDate,
        externalAccountTransferDaysToDelay = externalAccountTransferDaysToDelay
    )
