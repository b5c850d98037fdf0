/*
 * Shows the about-us text in a WebView. onCreateView inflates the layout and sets the WebView's
 * client, scrollbars and settings. It then passes a string resource and an HTML asset path to
 * setupWebText.
 */
package com.zenrador.fismobile.fragment.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.wage_parity.fismobile.R
import app.core.requireBaseActivity
import html.setupWebText
import app.webclient.LinkConfirmWebViewClient

class AboutUsFragment : Fragment() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_about_us, container, false)
        val wv = v.findViewById<WebView>(R.id.about_us_text)
        // Link handling goes to a LinkConfirmWebViewClient that is built with the hosting base
        // activity.
        wv.webViewClient = LinkConfirmWebViewClient(requireBaseActivity())
        wv.isVerticalScrollBarEnabled = false
        wv.isHorizontalScrollBarEnabled = false
        val s = wv.settings
        s.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // With the wide viewport off and overview mode on, the page is laid out to the WebView's
        // own width rather than a wider desktop-style viewport.
        s.useWideViewPort = false
        s.loadWithOverviewMode = true
        // All settings are applied before setupWebText, so the content loads with JavaScript
        // already enabled.
        s.javaScriptEnabled = true
        wv.setupWebText(R.string.about_us_text, "strings/about.html")
        return v
    }
}
