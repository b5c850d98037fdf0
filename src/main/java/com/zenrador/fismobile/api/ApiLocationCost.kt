/*
 * The cost index of a procedure at a location, or null when missing.
 */
package com.zenrador.fismobile.api

data class ApiLocationCost(
    val costIndex: Double? = null
)
