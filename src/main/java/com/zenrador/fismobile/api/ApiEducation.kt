/*
 * Holds one education entry: a type, an Education value and a year, each of which may be null.
 */
package com.zenrador.fismobile.api

data class ApiEducation(
        val type: String?,
        val education: Education?,
        val year: Int?
)
