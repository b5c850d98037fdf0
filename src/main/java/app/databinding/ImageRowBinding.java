/*
 * Abstract base for an image row binding: a container layout, an icon, and the nested binding of
 * an included header, all captured once as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView iconView;
    /**
     * The included header layout has its own binding object, so its views are reached through this
     * field rather than directly.
     */
    public final AccountListSimpleItemBinding headerBinding;

    public ImageRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout container, ImageView iconView,
            AccountListSimpleItemBinding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.headerBinding = headerBinding;
    }

    public static final int variableId = 0;

}
