package com.zenrador.fismobile.api

/**
 * The prices of one drug (by NDC) at the pharmacies near a zip code; copay is a decimal string.
 */
data class ApiDrugPricingResponse(
    val drug: Drug,
    val claims: List<Claim>
) {
    data class Drug(
        val ndc: String? = null,
        val productName: String? = null
    )

    data class Claim(
        val pharmacy: ApiPharmacy? = null,
        val cost: Cost? = null
    )

    data class Cost(
        val copay: String? = null
    )
}
