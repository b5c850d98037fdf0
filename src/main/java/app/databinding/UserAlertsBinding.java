/*
 * Abstract binding for a user-alerts layout that exposes the alerts container LinearLayout and the
 * alert icon ImageView as final fields. It offers no inflate or bind helper, so instances come
 * from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.UserAlertsCountView;

public abstract class UserAlertsBinding extends ViewDataBinding {

    public UserAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UserAlertsCountView alertsCountView, LinearLayout alertsContainer, TextView labelView, ImageView alertIcon,
        FrameLayout badgeContainer, ImageView iconView, ImageView extraIconView) {
        // The field count goes to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertsContainer = alertsContainer;
        this.alertIcon = alertIcon;
    }

    public final ImageView alertIcon;
    public final LinearLayout alertsContainer;
}
