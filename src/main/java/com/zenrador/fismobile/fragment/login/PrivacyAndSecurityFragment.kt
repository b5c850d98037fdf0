/*
 * Shows the privacy and security statement and an appendix in two web views inflated from one
 * layout. Both web views go through the same setup extension: a LinkConfirmWebViewClient on the
 * hosting base activity, no scroll bars, and normal layout with JavaScript on. Each then gets its
 * text from a string resource and an asset path.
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
import html.setupWebText
import app.core.requireBaseActivity
import app.webclient.LinkConfirmWebViewClient

class PrivacyAndSecurityFragment : Fragment() {

  /** Configures this web view and loads the given text into it. */
  fun WebView.setupWebView(resId: Int, assetPath: String) {
    webViewClient = LinkConfirmWebViewClient(requireBaseActivity())
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
    settings.apply {
      layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
      // With wide viewport off, the page is laid out to the web view's own width.
      useWideViewPort = false
      loadWithOverviewMode = true
      javaScriptEnabled = true
    }
    // The string resource and the asset path are both handed to setupWebText.
    setupWebText(resId, assetPath)
  }


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, icicle: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_privacy_and_security, container, false)
    view.findViewById<WebView>(R.id.privacy_security_webView)
      .setupWebView(R.string.privacy_security_statement_html, "strings/privacy.html")
    view.findViewById<WebView>(R.id.sigis_appendix_webView).setupWebView(R.string.sigis_appendix, "strings/sigis.html")
    return view
  }
}
