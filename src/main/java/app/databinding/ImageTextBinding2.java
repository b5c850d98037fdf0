/*
 * Abstract base that stores an icon, a title, a subtitle, a badge and a container view for a
 * concrete binding to extend. It declares no variables and no inflate method, so instances come
 * from a subclass constructor that supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final LinearLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icon, TextView title,
            TextView subtitle, ImageView badge, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.container = container;
    }
}
