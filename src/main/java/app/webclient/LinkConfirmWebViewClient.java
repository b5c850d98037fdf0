/*
 * Intercepts every URL load in a WebView and shows a confirmation dialog with Cancel and OK
 * buttons instead of loading the URL. The dialog's result is handed to ConfirmOpenLinkLambda,
 * which may open the URL outside the WebView. Both overloads return true, so the WebView never
 * navigates to a clicked link on its own, and subclasses inherit this behaviour.
 */
package app.webclient;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.clicks.BaseBindingActivity;

import com.wage_parity.fismobile.R;

import dialog.AlertDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public class LinkConfirmWebViewClient extends WebViewClient {
    public final BaseBindingActivity<?> baseActivity;

    public LinkConfirmWebViewClient(BaseBindingActivity<?> baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        this.baseActivity = baseActivity;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // The request-based overload converts its URL to a string and delegates to the string
        // overload, so both entry points share one dialog path.
        String uri = request.getUrl().toString();
        shouldOverrideUrlLoading(webView, uri);
        return true;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        BaseBindingActivity<?> baseBindingActivity = this.baseActivity;
        AlertDialogFragment.Factory companion = AlertDialogFragment.Factory;
        String string = baseBindingActivity.getResources().getString(R.string.faq_link_open_confirmation);
        String string2 = baseBindingActivity.getResources().getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.cancel)");
        String string3 = baseBindingActivity.getResources().getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.ok)");
        // The dialog gets the confirmation text as its message and no title, with the button
        // labels ordered Cancel then OK. Each intercepted URL gets its own callback carrying that
        // URL.
        baseBindingActivity.showDialog(companion.create(string, null, new String[]{string2, string3}, true, true, new ConfirmOpenLinkLambda(str, this)), true);
        return true;
    }
}
