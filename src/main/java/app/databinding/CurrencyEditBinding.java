package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.CurrencyEditTextView;

/**
 * Base binding that only exposes the currency input view; it binds no values itself.
 */
public abstract class CurrencyEditBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CurrencyEditTextView amountEdit;

    public CurrencyEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CurrencyEditTextView amountEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
    }

}
