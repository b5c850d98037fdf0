/*
 * Abstract data-binding base for a layout with a title text view, an action button and a frame
 * container. A concrete subclass maps the inflated views and passes them to the constructor. The
 * constructor hands the component, root and observed-field count on to ViewDataBinding and keeps
 * the three views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public  abstract class ActionFooterBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.Button actionButton;
    public final android.widget.FrameLayout containerLayout;

    public ActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.Button actionButton, android.widget.FrameLayout containerLayout, android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
    }

}
