package html

import android.webkit.WebView
import androidx.annotation.StringRes

/**
 * Shows a legal or help text: the app's HTML asset at assetPath when it ships one, else the HTML
 * held in the string resource.
 */
fun WebView.setupWebText(@StringRes resId: Int, assetPath: String) {
    val hasAsset = runCatching { context.assets.open(assetPath).close() }.isSuccess
    if (hasAsset) {
        loadUrl("file:///android_asset/$assetPath")
    } else {
        loadDataWithBaseURL(null, context.getString(resId), "text/html", "UTF-8", null)
    }
}
