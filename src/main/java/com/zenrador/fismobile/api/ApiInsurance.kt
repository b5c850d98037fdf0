package com.zenrador.fismobile.api

/**
 * An insurance plan a provider accepts.
 */
data class ApiInsurance(
    val uuid: String? = null,
    val carrierAssociation: String? = null,
    val carrierBrand: String? = null,
    val carrierName: String? = null,
    val displayName: String? = null,
    val planName: String? = null
)
