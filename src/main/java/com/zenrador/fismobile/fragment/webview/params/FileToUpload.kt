package com.zenrador.fismobile.fragment.webview.params

/** One file handed to the claims portal page's uploadFile script, its content in Base64. */
data class FileToUpload(
    val name: String,
    val contentType: String,
    val base64: String,
)
