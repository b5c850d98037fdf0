package com.zenrador.fismobile.api.notification

import com.squareup.moshi.Json

/**
 * A delivery channel of a notification type: Email, Mobile, Both or None.
 */
data class ApiNotificationDeliveryMethod(
    @Json(name = "MethodName") val methodName: String? = null,
    @Json(name = "IsSelected") val isSelected: Boolean? = null
)
