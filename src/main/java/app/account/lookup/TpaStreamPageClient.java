/*
 * WebView client for a stream fragment. It keeps its parent's link-confirmation behaviour and,
 * each time a page finishes loading, schedules the base activity's loading dialog to be hidden
 * five seconds later on the fragment's main handler.
 */
package app.account.lookup;

import android.os.Handler;
import android.webkit.WebView;

import app.ui.clicks.BaseBindingActivity;
import app.webclient.LinkConfirmWebViewClient;

import com.zenrador.fismobile.fragment.webview.TpaStreamFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TpaStreamPageClient extends LinkConfirmWebViewClient {
    public final TpaStreamFragment fragment;
    public static final int DEFAULT_VALUE = 0;

    public TpaStreamPageClient(TpaStreamFragment tpaStreamFragment, BaseBindingActivity<?> baseActivity) {
        super(baseActivity);
        this.fragment = tpaStreamFragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        Handler handler = this.fragment.mainHandler;
        // Throws if the fragment has no main handler at that point.
        Intrinsics.checkNotNull(handler);
        TpaStreamFragment fragment = this.fragment;
        // The delay is 5000 milliseconds. The activity is looked up when the task runs, not when
        // it is posted.
        handler.postDelayed(() -> app.core.UiUtils.requireBaseActivity(fragment).hideLoadingDialog(), 5000L);
    }
}
