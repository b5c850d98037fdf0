/*
 * Base binding of the alerts-count view, which keeps the count text and the image frame around it,
 * both passed in by a subclass. The count text is a MinHeightEqualWidthTextView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

/**
 * Base of the view_user_alerts_count layout: the count text and the image frame.
 */
public abstract class ViewUserAlertsCountBinding extends ViewDataBinding {
    public final MinHeightEqualWidthTextView countTextView;
    public final FrameLayout imageFrame;

    public ViewUserAlertsCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MinHeightEqualWidthTextView countTextView
        , FrameLayout imageFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTextView = countTextView;
        this.imageFrame = imageFrame;
    }
}
