package com.zenrador.fismobile.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A prescription's drug and price; price buys a supply of quantity days.
 */
@Parcelize
data class PrescriptionDrug(
    val id: String?,
    val title: String,
    val price: Double,
    val quantity: Int,
    val packageSize: Double,
    val strength: String?
) : Parcelable {

    /**
     * The price over a year of supplies; 0 when the supply has no days.
     */
    val costPerYear: Double
        get() = if (quantity > 0) price * DAYS_PER_YEAR / quantity else 0.0

    companion object {
        private const val DAYS_PER_YEAR = 365
    }
}
