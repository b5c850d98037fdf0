/*
 * Abstract binding for the remembered-user layout that exposes an icon and a title view. inflate
 * delegates to DataBindingUtil, which builds whichever concrete subclass exists for that layout.
 * No variables are declared, so the class only stores the two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public static ImageTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_remembered_user, root, attachToRoot);
    }
}
