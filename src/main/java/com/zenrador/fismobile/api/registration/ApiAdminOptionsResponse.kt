package com.zenrador.fismobile.api.registration

import com.squareup.moshi.Json

/**
 * The TPA's registration options; tpaOption is a bit set of the enabled sign-up flows.
 */
data class ApiAdminOptionsResponse(
    @Json(name = "TpaOption") val tpaOption: Long?
)
