/*
 * Error payload whose ErrorCode falls back to -1 when constructed without it.
 */
package com.zenrador.fismobile.api

data class SmaErrorResponse(
    val Message: String?,
    val ErrorCode: Int = -1,
)
