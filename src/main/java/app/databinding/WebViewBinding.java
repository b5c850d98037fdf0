/*
 * Keeps a web view and its container layout for concrete bindings; the int named currentFieldId
 * goes to ViewDataBinding as its local field count.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final WebView webView;
    public final LinearLayout containerView;

    public WebViewBinding(Object component, View root, int currentFieldId, WebView webView, LinearLayout containerView) {
        super(component, root, currentFieldId
        );
        this.webView = webView;
        this.containerView = containerView;
    }

}
