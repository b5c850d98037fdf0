/*
 * Abstract binding base that stores the icon ImageView of an icon-button layout. Subclasses pass
 * in the views they find and their local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconButtonBinding extends ViewDataBinding {

    public static final int sInvalidId = 0;

    // views
    public final ImageView icon;

    public IconButtonBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView icon, @NonNull Button button) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

}
