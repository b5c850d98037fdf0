package com.zenrador.fismobile.api

/**
 * A health-insurance plan of a carrier, as listed by the vendor API.
 */
data class ApiInsuranceCarrier(
    val uuid: String? = null,
    val carrierAssociation: String? = null,
    val carrierBrand: String? = null,
    val carrierName: String? = null,
    val state: String? = null,
    val planName: String? = null,
    val planType: String? = null,
    val metalLevel: String? = null,
    val displayName: String? = null,
    val network: String? = null,
    val confidence: Int? = null
)
