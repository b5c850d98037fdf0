/*
 * Pairs a nullable uuid with a nullable name, with equality based on both values.
 */
package com.zenrador.fismobile.api

data class Education (
    val uuid: String?,
    val name: String?
)
