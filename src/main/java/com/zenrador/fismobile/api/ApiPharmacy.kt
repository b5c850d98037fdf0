package com.zenrador.fismobile.api

import java.io.Serializable

/**
 * A pharmacy from the vendor API; distance is in miles from the searched zip code.
 */
data class ApiPharmacy(
    val nabp: String? = null,
    val chain: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val distance: Double? = null,
    val type: String? = null,
    val isMailOrder: Boolean? = null
) : Serializable
