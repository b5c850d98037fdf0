/*
 * Abstract base for the message-screen binding. It holds the web view, the title text and the
 * labeled container as final fields, plus the CommunicationItem that subclasses receive through
 * setItem. inflate returns the concrete subclass that DataBindingUtil creates for
 * R.layout.fragment_message.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.communications.CommunicationItem;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class CommunicationBinding extends ViewDataBinding {
    public final LollipopFixedWebView webView;
    public final TextView titleText;
    public final HorizontalLabeledContainerView labeledContainer;
    /**
     * Public and non-final, so the value can be read directly; subclasses assign it through
     * setItem.
     */
    public CommunicationItem item;

    public CommunicationBinding(Object bindingComponent,
            View root,
            int localFieldCount, TextView titleText,
            LollipopFixedWebView webView,
            TextView webView2,
            HorizontalLabeledContainerView labeledContainer) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.titleText = webView2;
        this.labeledContainer = labeledContainer;
    }

    public abstract void setItem(CommunicationItem item);

    public static final int variableId = 0;

    /**
     * When attachToRoot is true the inflated view is added to root. When it is false, root only
     * supplies layout parameters and may be null.
     */
    public static CommunicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot);
    }
}
