/*
 * Pairs each claim status integer with a string resource for its title, and turns incoming
 * integers back into a status by scanning the constants in declaration order.
 */
package com.zenrador.fismobile.model.transaction

import androidx.annotation.StringRes
import com.wage_parity.fismobile.R

/**
 * Codes run from 0 to 9 with no gaps, and titleRes is a string resource id used for display.
 */
enum class FXClaimStatusEnum(val intValue: Int, @StringRes val titleRes:Int) {
    NONE(0, R.string.fx_claim_status_none),
    PAID(1, R.string.fx_claim_status_paid),
    APPROVED(2, R.string.fx_claim_status_approved),
    APPLIED_TO_DEDUCTIBLE(3, R.string.fx_claim_status_applied_to_deductible),
    DENIED(4, R.string.fx_claim_status_denied),
    ELIGIBLE_FOR_REIMBURSEMENT(5, R.string.fx_claim_status_eligible_for_reimbursement),
    REVERSED(6, R.string.fx_claim_status_reversed),
    OVERPAID(7, R.string.fx_claim_status_overpaid),
    PARTIALLY_PAID(8, R.string.fx_claim_status_partially_paid),
    PARTIALLY_APPROVED(9, R.string.fx_claim_status_partially_approved);

    companion object {
        /**
         * Both null and an out-of-range code such as 10 fall through the loop and return NONE, so
         * callers always get a status that has a title.
         */
        fun fromInt(status: Int?): FXClaimStatusEnum {
            FXClaimStatusEnum.values().forEach { item ->
                if (status != null && item.intValue == status) {
                    return item
                }
            }

            return FXClaimStatusEnum.NONE
        }
    }
}
