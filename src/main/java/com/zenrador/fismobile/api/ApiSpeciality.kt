package com.zenrador.fismobile.api

/**
 * A medical speciality; providerName is the name of a provider of it (e.g. "Cardiologist").
 */
data class ApiSpeciality(
    val uuid: String? = null,
    val display: String? = null,
    val providerName: String? = null,
    val isPrimaryCare: Boolean? = null
)
