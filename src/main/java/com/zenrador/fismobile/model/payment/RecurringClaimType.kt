/*
 * Lists the recurring claim kinds, each with a numeric code and an optional display string
 * resource.
 */
package com.zenrador.fismobile.model.payment

import androidx.annotation.StringRes
import com.wage_parity.fismobile.R

enum class RecurringClaimType(val code: Int, @StringRes val stringRes: Int?) {
    NONE(0, null),
    HSA_ONLINE_PAYMENT(1, R.string.hsa_online_payment),
    RECURRING_CLAIM(2, R.string.recurring_claim);

    companion object {
        fun fromInt(code: Int?): RecurringClaimType {
            // A null or unmatched code falls back to NONE, whose string resource is null.
            return entries.firstOrNull { it.code == code } ?: run {
                return NONE
            }
        }
    }
}
