/*
 * Exposes the single square checked-text view of the selectable_checked_item layout. inflate
 * creates the layout and returns its binding. Concrete subclasses must implement the abstract
 * ViewDataBinding methods, since this class defines none of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.EqualWidthHeightCheckedTextView;

import com.wage_parity.fismobile.R;

public abstract class CheckedTextBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final EqualWidthHeightCheckedTextView checkedText;

    public CheckedTextBinding(Object bindingComponent, View root, int localFieldCount
        , EqualWidthHeightCheckedTextView checkedText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkedText = checkedText;
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated view is added to root before
     * the binding is returned.
     */
    public static CheckedTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.selectable_checked_item, root, attachToRoot);
    }
}
