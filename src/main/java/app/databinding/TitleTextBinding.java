/*
 * Abstract binding that exposes one TextView, inflated from the profile adapter item layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class TitleTextBinding extends ViewDataBinding {

    public final android.widget.TextView textView;

    public static final int NONE_ID = 0;

    public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete binding comes from the class registered for this layout; a different class
        // throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.view_profile_adapter_item, root, attachToRoot);
    }
}
