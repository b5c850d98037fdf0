/*
 * Turns the main activity's loading indicator on when a WebView value callback fires; the received
 * string is unused. Exceptions raised while finding or updating the main activity are caught and
 * dropped, so the callback never throws.
 */
package app.account.lookup;

import android.webkit.ValueCallback;

import app.core.UiUtils;

public final class LoadingOnCallback implements ValueCallback<String> {
    public final BaseWebViewFragment fragment;

    public LoadingOnCallback(BaseWebViewFragment baseWebViewFragment) {
        this.fragment = baseWebViewFragment;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String obj) {
        BaseWebViewFragment fragment = this.fragment;
        String str = (String) obj;
        try {
            UiUtils.requireMainActivity(fragment).setLoading(true);
        } catch (Exception unused) {
        }
    }
}
