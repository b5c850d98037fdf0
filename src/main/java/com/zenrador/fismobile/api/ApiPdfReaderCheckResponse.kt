package com.zenrador.fismobile.api

/**
 * Whether a PDF reader must be installed to open tax forms, and where to get one.
 */
data class ApiPdfReaderCheckResponse(
    val IsPdfReaderRequired: Boolean?,
    val DownloadUrl: String?
)
