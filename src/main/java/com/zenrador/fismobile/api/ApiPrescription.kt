package com.zenrador.fismobile.api

import java.io.Serializable

/**
 * A prescription in the participant's medicine cabinet.
 */
data class ApiPrescription(
    val price: Double? = null,
    val days: Int? = null,
    val drug: ApiDrug? = null,
    val quantity: Int? = null,
    val id: String? = null
) : Serializable
