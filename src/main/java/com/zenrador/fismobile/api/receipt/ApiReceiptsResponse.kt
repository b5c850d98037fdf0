package com.zenrador.fismobile.api.receipt

/**
 * A receipt file: sent as the body of the receipt uploads and returned by the receipt lookup.
 * base64 holds the file's bytes; requestImg is the length of that text and is only sent.
 */
data class ApiReceiptsResponse(
    val base64: String?,
    val fileName: String?,
    val fileFormat: Int?,
    val requestImg: Long? = null
)
