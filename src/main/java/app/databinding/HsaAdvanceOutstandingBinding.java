/*
 * Abstract binding for the outstanding advance item layout, holding a title and an item that
 * concrete subclasses take through setItem and setTitle. inflate builds the layout through
 * DataBindingUtil and returns it typed as this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.account.HsaAdvanceOutstandingItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class HsaAdvanceOutstandingBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public String mTitle;

    public HsaAdvanceOutstandingItem mItem;

    public HsaAdvanceOutstandingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(HsaAdvanceOutstandingItem item);

    public abstract void setTitle(String title);

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    public static HsaAdvanceOutstandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hsa_advance_outstanding_item, root, attachToRoot);
    }
}
