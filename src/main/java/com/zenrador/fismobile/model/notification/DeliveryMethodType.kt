/*
 * Maps delivery channels to string resource ids and parses channel names that come as API text.
 */
package com.zenrador.fismobile.model.notification

import com.wage_parity.fismobile.R
import java.util.Locale

enum class DeliveryMethodType(val typeId: Int) {
    MOBILE(R.string.communication_channel_mobile),
    EMAIL(R.string.communication_channel_email),
    BOTH(R.string.communication_channel_both),
    NONE(R.string.communication_channel_none);

    companion object {
        fun fromApiString(value: String?): DeliveryMethodType {
            for (deliveryType in values()) {
                val currentTypeName = deliveryType.name
                // Trims the input and upper-cases it with Locale.US before comparing it to the
                // constant name, so " email " matches EMAIL, while a null value never matches.
                if (currentTypeName == value?.trim()?.uppercase(Locale.US)) {
                    return deliveryType
                }
            }
            // Unknown or missing values map to NONE
            return NONE
        }
    }
}
