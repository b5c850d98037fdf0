package com.zenrador.fismobile.api.cards

import com.squareup.moshi.Json

/**
 * The administrator's text about reissued cards (fees, delivery time) and whether to show it.
 */
data class ApiCardReissueText(
    @Json(name = "CardReissueTextEnabled") val cardReissueTextEnabled: Boolean? = null,
    @Json(name = "CardReissueTextValue") val cardReissueTextValue: String? = null
)
