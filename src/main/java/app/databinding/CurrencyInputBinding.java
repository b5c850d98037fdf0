/*
 * Abstract binding for a layout with three currency inputs, backed by an HSA contribution view
 * model. inflate builds it from the account validation layout. setAmount is left to a subclass,
 * and getAmount returns whatever is currently held in mAmount.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.wage_parity.fismobile.R;

import profile.HsaContributionViewModel;

public abstract class CurrencyInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Nothing in this class assigns it, so it stays null until something sets it.
     */
    public HsaContributionViewModel mAmount;
    @NonNull
    public final CurrencyEditTextView primaryInput;
    @NonNull
    public final CurrencyEditTextView secondaryInput;
    @NonNull
    public final CurrencyEditTextView tertiaryInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public CurrencyInputBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CurrencyEditTextView primaryInput,
            CurrencyEditTextView secondaryInput, CurrencyEditTextView tertiaryInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.tertiaryInput = tertiaryInput;
    }

    public abstract void setAmount(@Nullable HsaContributionViewModel value);

    @Nullable
    public HsaContributionViewModel getAmount() {
        return mAmount;
    }

    public static CurrencyInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout and the return type must agree, because DataBindingUtil builds the binding
        // for this layout and the inferred cast to this class fails if that binding is not a
        // subclass.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_validation, root, attachToRoot);
    }
}
