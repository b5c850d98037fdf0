/*
 * Shows the terms and conditions in a WebView built in onCreateView. Link handling goes to
 * LinkConfirmWebViewClient on the base activity, and setupWebText loads the content from a string
 * resource and an asset path.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.wage_parity.fismobile.R
import app.core.UiUtils
import html.setupWebText
import app.webclient.LinkConfirmWebViewClient

class TermsAndConditionsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
        val webView = root.findViewById<WebView>(R.id.terms_conditions_webView)
        webView.webViewClient = LinkConfirmWebViewClient(UiUtils.requireBaseActivity(this))
        // Scrollbars are hidden on both axes.
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.let {
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // With the wide viewport off, the page lays out at the WebView's own width.
            it.useWideViewPort = false
            it.loadWithOverviewMode = true
            it.javaScriptEnabled = true
        }
        // Which of the two sources ends up displayed is decided inside setupWebText.
        webView.setupWebText(R.string.terms_conditions_statement_html, "strings/terms.html")
        return root
    }
}
