/*
 * Maps a statement delivery string code to one of three kinds, where the two known kinds also
 * carry a display string resource.
 */
package com.zenrador.fismobile.model.statement

import androidx.annotation.StringRes
import com.wage_parity.fismobile.R

enum class StatementDeliveryType(val stringCode: String? = null,
                                 @StringRes val resName: Int? = null) {
    ELECTRONIC("E", R.string.statement_delivery_electronic_delivery),
    ELECTRONIC_AND_MAIL("B", R.string.statement_delivery_electronic_and_paper_delivery),
    UNKNOWN;

    companion object {
        /**
         * Matches exact codes only, so "E" gives ELECTRONIC, while null, "e" or any other value
         * falls to UNKNOWN.
         */
        fun fromString(stringValue:String?): StatementDeliveryType {
            return when(stringValue) {
                ELECTRONIC.stringCode ->  ELECTRONIC
                ELECTRONIC_AND_MAIL.stringCode ->  ELECTRONIC_AND_MAIL
                else ->  UNKNOWN
            }
        }
    }
}
