/*
 * Maps an integer tax form delivery code to PAPER, EMAIL or UNKNOWN, with a display string
 * resource for the known two.
 */
package com.zenrador.fismobile.model.taxForm

import androidx.annotation.StringRes
import com.wage_parity.fismobile.R

enum class TaxFormType(val intCode: Int = -1, @StringRes val resName: Int? = null) {
    PAPER(2, R.string.tax_form_delivery_mailed_to_home_delivery_paper),
    EMAIL(1, R.string.tax_form_delivery_electronic_delivery_email),
    UNKNOWN;

    companion object {
        /**
         * Tests the literals 1 and 2 rather than intCode, so -1 and every other value reach else
         * and give UNKNOWN.
         */
        fun fromInt(intValue: Int): TaxFormType {
            return when (intValue) {
                1 -> EMAIL
                2 -> PAPER
                else -> UNKNOWN
            }
        }
    }
}
