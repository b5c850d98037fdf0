package com.zenrador.fismobile.fragment.webview.params

/** A page's request to leave for an app screen (to), with the account for "AccountDetails". */
data class RedirectParams(
    val to: String?,
    val accountId: String?,
)
