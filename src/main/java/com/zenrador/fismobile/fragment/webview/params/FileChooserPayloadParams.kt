package com.zenrador.fismobile.fragment.webview.params

/** A page's request to pick files: accepted MIME types and whether several may be picked. */
data class FileChooserPayloadParams(
    val accept: List<String>?,
    val multiple: Boolean?,
)
