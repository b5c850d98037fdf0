/*
 * Abstract binding base holding an alerts count view, a title text and left and right icons, each
 * set once through the constructor into a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.UserAlertsCountView;

public abstract class UserAlertsCountBinding extends ViewDataBinding {

    public final UserAlertsCountView alertsCount;
    public final TextView titleText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public UserAlertsCountBinding(Object bindingComponent, View root, int viewId,
                           UserAlertsCountView alertsCount, TextView titleText, ImageView leftIcon, ImageView rightIcon) {
        // Declares no bindingId constant, unlike the sibling abstract bases.
        super(bindingComponent, root, viewId);
        this.alertsCount = alertsCount;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
