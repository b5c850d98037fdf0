/*
 * Abstract ViewDataBinding base with constructor overloads that take different sets of views.
 * Every overload forwards only the binding component, root view and observable field count to
 * ViewDataBinding. None of them keeps a reference to the views passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

public abstract class ProgressDetailBinding extends ViewDataBinding {
    public ProgressDetailBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * CardsActionBinding calls this overload with an ImageView as the View argument, which works
     * because ImageView is a View.
     */
    public ProgressDetailBinding(Object bindingComponent, View view, int localFieldCount, View View, TextView TextView) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Overload for a caller whose only named view is a LollipopFixedWebView.
     */
    public ProgressDetailBinding(Object bindingComponent, View view, int localFieldCount, LollipopFixedWebView LollipopFixedWebView) {
        super(bindingComponent, view, localFieldCount);
    }

    public ProgressDetailBinding(Object bindingComponent, View view, int localFieldCount, TextView TextView, TextView TextView1, View View, View View1, View View2, TextView TextView2, TextView TextView3, TextView TextView4, TextView TextView5, TextView TextView6, TextView TextView7, TextView TextView8) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Differs from the next overload only by one more trailing TextView, so the argument count
     * picks which overload is called.
     */
    public ProgressDetailBinding(Object bindingComponent, View view, int localFieldCount, TextView TextView, SwitchCompat SwitchCompat, OutlineProgressBar OutlineProgressBar, TextView TextView1, TextView TextView2, TextView TextView3, TextView TextView4, TextView TextView5, TextView TextView6) {
        super(bindingComponent, view, localFieldCount);
    }

    public ProgressDetailBinding(Object bindingComponent, View view, int localFieldCount, TextView TextView, SwitchCompat SwitchCompat, OutlineProgressBar OutlineProgressBar, TextView TextView1, TextView TextView2, TextView TextView3, TextView TextView4, TextView TextView5) {
        super(bindingComponent, view, localFieldCount);
    }
}
