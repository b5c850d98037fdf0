package com.zenrador.fismobile.model.contributions

import app.data.zb_2
import com.zenrador.fismobile.api.ApiDateBounds
import oc.a_2
import pg.g_2
import pg.u_2

data class AccountDateBounds(
    val earliestContributionDate: u_2?,
    val latestPriorContributionDate: u_2?,
    val latestCurrentContributionDate: u_2?,
    val externalAccountTransferDaysToDelay: Int,
) {
    /**
     * Null when either earliestContributionDate or latestCurrentContributionDate is missing, since
     * both bounds are needed.
     */
    val currentYearRange: a_2<g_2>?
        get() {
            return earliestContributionDate?.let { earliest ->
                latestCurrentContributionDate?.let { latest ->
                    zb_2.t(earliest.g.g, latest.g.g)
                }
            }
        }

    /**
     * Uses the same start as currentYearRange, paired with latestPriorContributionDate instead.
     * Null if either date is missing.
     */
    val prevYearRange: a_2<g_2>?
        get() {
            return earliestContributionDate?.let { earliest ->
                latestPriorContributionDate?.let { latest ->
                    zb_2.t(earliest.g.g, latest.g.g)
                }
            }
        }
}

fun ApiDateBounds.toAccountDateBounds(): AccountDateBounds =
    AccountDateBounds(
        earliestContributionDate = earliestContributionDate,
        latestPriorContributionDate = latestPriorContributionDate,
        latestCurrentContributionDate = latestCurrentContributionDate,
        externalAccountTransferDaysToDelay = externalAccountTransferDaysToDelay
    )
