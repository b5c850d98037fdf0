/*
 * Code and Id default to -1 when they are not supplied to the constructor, and Description may be
 * null.
 */
package com.zenrador.fismobile.api

data class ErrorResponse (
    val Description: String?,
    val Code: Int = -1,
    val Id: Int = -1
)
