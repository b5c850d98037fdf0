/*
 * Shows the page named by the "URL" extra in a WebView with JavaScript and DOM storage on, whose
 * link handling goes through LinkConfirmWebViewClient. Back walks the page history before leaving
 * the activity.
 */
package com.zenrador.fismobile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ui.clicks.BaseBindingActivity
import app.ui.clicks.NavDestinationListener2
import app.ui.clicks.ViewClickListener
import com.wage_parity.fismobile.R
import app.databinding.WebViewBinding
import app.webclient.LinkConfirmWebViewClient

internal class ActivityWebView : BaseBindingActivity<WebViewBinding>(R.layout.activity_web_view) {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // A missing extra yields an empty string, which is still passed to loadUrl.
        val intent = intent.getStringExtra("URL") ?: ""
        // The client is set before loadUrl so the first load already goes through it.
        binding?.webView?.webViewClient = LinkConfirmWebViewClient(this@ActivityWebView)
        binding?.webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding?.webView?.loadUrl(intent)
        binding?.containerView?.setOnClickListener(
            ViewClickListener(this, 1)
        )
    }

    override fun onBackPressed() {
        // A null binding or WebView gives null here, which also falls to default back handling.
        if (binding?.webView?.canGoBack() != true) {
            super.onBackPressed()
        } else {
            binding?.webView?.goBack()
        }
    }

    override fun createNavController(): NavController {
        val navController = Navigation.findNavController(this, R.id.content_web_container)
        navController.addOnDestinationChangedListener(NavDestinationListener2(this, 0))
        return navController
    }
}
