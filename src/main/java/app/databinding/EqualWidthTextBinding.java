/*
 * Abstract binding that exposes one custom text view, with a static inflate that builds it from
 * the selectable_item layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class EqualWidthTextBinding extends ViewDataBinding {

    public final com.zenrador.fismobile.view.EqualWidthHeightTextView textView;

    public static final int NONE_ID = 0;

    public EqualWidthTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenrador.fismobile.view.EqualWidthHeightTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static EqualWidthTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for this layout and the result type
        // is inferred. If that class is not an EqualWidthTextBinding, the assignment throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.selectable_item, root, attachToRoot);
    }
}
