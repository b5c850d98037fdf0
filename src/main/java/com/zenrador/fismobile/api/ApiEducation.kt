package com.zenrador.fismobile.api

/**
 * Every field is nullable, so callers must handle missing values.
 */
data class ApiEducation(
        val Type: String?,
        val Education: Education?,
        val Year: Int?
)
