package com.zenrador.fismobile.api.notification

import com.squareup.moshi.Json

/**
 * One notification type (template) and the ways it can be delivered; the selected delivery
 * method is the one with isSelected set.
 */
data class ApiNotificationMethod(
    @Json(name = "CustTempType") val custTempType: Int? = null,
    @Json(name = "CustTempName") val custTempName: String? = null,
    @Json(name = "CustTempDesc") val custTempDesc: String? = null,
    @Json(name = "PreventOptOut") val preventOptOut: Int? = null,
    @Json(name = "DeliveryMethods") val deliveryMethods: List<ApiNotificationDeliveryMethod>? = null
)
