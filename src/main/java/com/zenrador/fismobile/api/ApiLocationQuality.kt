/*
 * The experience index of a procedure at a location, or null when missing.
 */
package com.zenrador.fismobile.api

data class ApiLocationQuality(
    val experienceIndex: Double? = null
)
