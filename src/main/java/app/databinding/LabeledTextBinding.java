package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.opportunity.coroutines.StatementDeliveryViewModel;

/**
 * Base for a layout with a text view, bound to a StatementDeliveryViewModel.
 */
public abstract class LabeledTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @Bindable
    public StatementDeliveryViewModel mViewModel;
    public LabeledTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView textView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    /**
     * Null is allowed by the signature.
     */
    public abstract void setViewModel(@Nullable StatementDeliveryViewModel viewModel);

    public static final int DEFAULT_ID = 0;
}
