/*
 * Makes the view focusable by touch and reports it as a text editor, so input methods treat it as
 * editable; loadDataWithBaseURL forwards its data unchanged.
 */
package com.zenrador.fismobile.view.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView created from a fresh configuration context; '#' in data passed to loadData is escaped.
 */
class LollipopFixedWebView : WebView {

    constructor(context: Context, attrs: AttributeSet?) : super(context.createConfigurationContext(Configuration()), attrs, 0, 0) {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun onCheckIsTextEditor(): Boolean = true
    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        // Left unescaped, '#' would start a URL fragment and cut off the rest of the data; for
        // example, a#b is loaded as a%23b.
        super.loadData(data.replace("#", "%23"), mimeType, encoding)
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }
}
