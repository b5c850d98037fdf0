/*
 * Turns the main activity's loading indicator off when a WebView value callback fires, ignoring
 * the received string. Any exception raised while looking up or updating the main activity is
 * swallowed, so a late callback cannot crash the app.
 */
package app.account.lookup;

import android.webkit.ValueCallback;

import app.core.UiUtils;

public final class LoadingOffCallback implements ValueCallback<String> {
    public final BaseWebViewFragment fragment;

    public LoadingOffCallback(BaseWebViewFragment baseWebViewFragment) {
        this.fragment = baseWebViewFragment;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String obj) {
        BaseWebViewFragment fragment = this.fragment;
        String str = (String) obj;
        try {
            UiUtils.requireMainActivity(fragment).setLoading(false);
        } catch (Exception unused) {
        }
    }
}
