/*
 * A procedure with its uuid, display text and code, each nullable and defaulting to null.
 */
package com.zenrador.fismobile.api

data class ApiProcedure(
    val uuid: String? = null,
    val display: String? = null,
    val code: String? = null
)
