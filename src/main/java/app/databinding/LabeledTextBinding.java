/*
 * Abstract binding base for a layout holding a TextView and a bindable StatementDeliveryViewModel,
 * with a static inflate that builds the binding from fragment_statement_delivery_confirmation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import viewmodel.opportunity.coroutines.StatementDeliveryViewModel;

public abstract class LabeledTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * getViewModel returns this field as it is, so the result is null until something assigns a
     * view model.
     */
    @Bindable
    public StatementDeliveryViewModel mViewModel;
    public LabeledTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView textView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setViewModel(@Nullable StatementDeliveryViewModel viewModel);

    @Nullable
    public StatementDeliveryViewModel getViewModel() {
        return mViewModel;
    }

    public static LabeledTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is assigned to LabeledTextBinding, so the binding class for that layout must
        // extend it. When attachToRoot is true, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_statement_delivery_confirmation, root, attachToRoot);
    }

    public static final int DEFAULT_ID = 0;
}
