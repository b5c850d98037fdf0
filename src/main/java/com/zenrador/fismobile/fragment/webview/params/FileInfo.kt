package com.zenrador.fismobile.fragment.webview.params

/** Display name and size of a picked file, as the content resolver reports them. */
data class FileInfo(
    val fileName: String,
    val fileSizeBytes: Long,
)
