/*
 * Abstract binding that exposes a single ImageView, inflated from the landing background item
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class ImageViewBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;

    public static final int NONE_ID = 0;

    public ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static ImageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete binding comes from the class registered for this layout. With attachToRoot
        // false, the view is returned unattached, as with LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_landing_background_item, root, attachToRoot);
    }
}
