package com.zenrador.fismobile.api.cards

import com.squareup.moshi.Json

/**
 * A debit card of the participant or of a dependent, as ApiCardService.cards lists it.
 * cardStatusCode is a CardStatus value.
 */
data class ApiCard(
    @Json(name = "FirstName") val firstName: String? = null,
    @Json(name = "MiddleInitial") val middleInitial: String? = null,
    @Json(name = "LastName") val lastName: String? = null,
    @Json(name = "CardProxyNumber") val cardProxyNumber: String? = null,
    @Json(name = "CardLast4Digits") val cardLast4Digits: String? = null,
    @Json(name = "DependentId") val dependentId: String? = null,
    @Json(name = "CardStatusCode") val cardStatusCode: Int = 0
)
