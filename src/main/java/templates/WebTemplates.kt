package templates

import android.webkit.WebView

/**
 * Loads one of the app's HTML page templates, shipped as an asset under templatePath (for example
 * "webTemplates/investments_portal.html").
 */
fun WebView.loadTemplate(templatePath: String) {
    loadUrl("file:///android_asset/$templatePath")
}
