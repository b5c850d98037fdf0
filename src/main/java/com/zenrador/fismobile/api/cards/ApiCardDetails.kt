package com.zenrador.fismobile.api.cards

import com.squareup.moshi.Json
import java.util.Date

/**
 * One card's details (ApiCardService.details): validity dates, the dependent it belongs to
 * (empty for the participant's own card) and whether it may be reissued.
 */
data class ApiCardDetails(
    @Json(name = "CardEffectiveDate") val cardEffectiveDate: Date? = null,
    @Json(name = "CardExpireDate") val cardExpireDate: Date? = null,
    @Json(name = "DependentID") val dependentID: String? = null,
    @Json(name = "ReissueCard") val reissueCard: Boolean? = null
)
