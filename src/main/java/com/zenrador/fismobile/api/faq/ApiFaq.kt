package com.zenrador.fismobile.api.faq

import com.squareup.moshi.Json

/**
 * One FAQ entry of the employer: the question in InfoName, the answer (HTML) in InfoDesc.
 */
data class ApiFaq(
    @Json(name = "InfoName") val infoName: String? = null,
    @Json(name = "InfoDesc") val infoDesc: String? = null
)
