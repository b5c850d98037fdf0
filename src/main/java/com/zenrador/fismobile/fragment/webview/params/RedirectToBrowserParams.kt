package com.zenrador.fismobile.fragment.webview.params

/** A page's request to open a link in the browser. */
data class RedirectToBrowserParams(
    val url: String?,
)
