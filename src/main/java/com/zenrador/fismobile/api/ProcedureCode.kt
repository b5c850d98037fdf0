/*
 * Holds a nullable code, type and description, so any of them may be absent.
 */
package com.zenrador.fismobile.api

data class ProcedureCode(
    val code: String?,
    val type: String?,
    val description: String?
)
