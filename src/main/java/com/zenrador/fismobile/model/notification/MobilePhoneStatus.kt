/*
 * Pairs each phone registration state with a numeric code and a display string resource.
 */
package com.zenrador.fismobile.model.notification

import com.wage_parity.fismobile.R

enum class MobilePhoneStatus(val value: Int, val res: Int) {
    UNREGISTERED(0, R.string.message_settings_mobile_number_unregistered),
    REGISTERED(1, R.string.message_settings_mobile_number_registered),
    PENDING(2, R.string.message_settings_mobile_number_pending);

    companion object {
        /**
         * Returns the constant whose code equals value. A null value or an unmatched code such as
         * 5 falls back to UNREGISTERED.
         */
        fun fromInt(value: Int?) : MobilePhoneStatus {
            values().forEach {
                if (value != null && it.value == value) return it
            }
            return UNREGISTERED
        }
    }
}
