/*
 * Pairs each year choice with a numeric value and a string resource.
 */
package com.zenrador.fismobile.api

import com.wage_parity.fismobile.R

enum class PendingContributionYearEnumeration(val value: Long, val id: Int) {
    CURRENT_YEAR(2, R.string.current_year),
    PREVIOUS_YEAR(1, R.string.prior_year)
}
