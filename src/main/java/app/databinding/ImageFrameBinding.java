/*
 * Abstract binding base that passes the component, root and observable slot count to
 * ViewDataBinding and keeps an icon ImageView and its FrameLayout as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final FrameLayout frameLayout;

    public ImageFrameBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, ImageView icon, FrameLayout xml_id_frame_layout)
    {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconView = icon;
        this.frameLayout = xml_id_frame_layout;
    }


}
