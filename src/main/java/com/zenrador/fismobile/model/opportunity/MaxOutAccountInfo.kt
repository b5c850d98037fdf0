package com.zenrador.fismobile.model.opportunity

import android.os.Parcelable
import com.wage_parity.fismobile.R
import kotlinx.parcelize.Parcelize

/**
 * The amount still open for one account in one year: exactly one of the two amounts is set.
 */
@Parcelize
data class MaxOutAccountInfo(
    val flexAccountKey: Long?,
    val currentYearAmount: Double?,
    val priorYearAmount: Double?
) : Parcelable {

    val isCurrentYear: Boolean
        get() = currentYearAmount != null

    val amount: Double
        get() = currentYearAmount ?: priorYearAmount ?: 0.0

    /**
     * Names the year in the opportunity's description.
     */
    val descriptionKey: Int
        get() = if (isCurrentYear) R.string.current_year else R.string.prior_year
}
