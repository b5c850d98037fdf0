/*
 * Abstract binding base for a layout that pairs an icon image with a label. The constructor hands
 * the component, root and observed-field count to ViewDataBinding and keeps both views as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public  abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT = 0;

    public final android.widget.ImageView iconView;

    public final android.widget.TextView labelText;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView, android.widget.TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
