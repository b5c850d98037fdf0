/*
 * Abstract binding base that holds one TextView, with a static inflate that builds the binding
 * from the selectable_drawable_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public static final int DEFAULT_ID = 0;

    public static SingleTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to SingleTextBinding2, so the binding class for
        // selectable_drawable_item must extend it. When attachToRoot is true, the inflated view is
        // added to root.
        return DataBindingUtil.inflate(inflater, R.layout.selectable_drawable_item, root, attachToRoot);
    }
}
