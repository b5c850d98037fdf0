package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

/**
 * Base of one FAQ row (faq_item): the row, its arrow, the answer web view and the question title,
 * bound to the row's CollapsibleFaqItem (handler).
 */
public abstract class FaqItemBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView arrow;
    public final LollipopFixedWebView webView;
    public final TextView title;
    public FaqFragment.CollapsibleFaqItem handler;

    public FaqItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
            ImageView arrow, LollipopFixedWebView webView, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.arrow = arrow;
        this.webView = webView;
        this.title = title;
    }

    public abstract void setHandler(FaqFragment.CollapsibleFaqItem handler);
}
