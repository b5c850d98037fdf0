/*
 * Base binding for a selectable currency edit item, giving typed access to its
 * CurrencyEditTextView and an inflate entry point.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import com.zenrador.fismobile.view.CurrencyEditTextView;

public abstract class CurrencyEditBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CurrencyEditTextView amountEdit;

    public CurrencyEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CurrencyEditTextView amountEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
    }

    /**
     * DataBindingUtil inflates R.layout.selectable_currency_edit_item and returns the binding
     * registered for that layout.
     */
    public static CurrencyEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.selectable_currency_edit_item, root, attachToRoot);
    }
}
