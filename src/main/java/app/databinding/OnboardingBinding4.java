/*
 * Abstract binding for an insurance-provider search screen. It holds a titled layout, title text,
 * a RecyclerView, a SearchEditText, a skip button and the InsuranceViewModel being shown. The
 * constructor stores these views, subclasses implement setViewModel, and inflate builds the
 * concrete binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import viewmodel.insurance.InsuranceViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class OnboardingBinding4 extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final RecyclerView recyclerView;

    public final SearchEditText searchEdit;

    public final TextView titleView;

    public final OnboardingSkipButtonView skipButton;

        public final TitledLinearLayout titleLayout;

    /**
     * Public and mutable; it is null until a subclass's setViewModel stores one.
     */
    public InsuranceViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public OnboardingBinding4(Object _bindingComponent, View _root,
                                           int _localFieldCount, TitledLinearLayout _titleLayout,
                                 TextView _titleText,
                                           TextView footerText, RecyclerView recyclerView,
                                 TextView x1, SearchEditText searchEdit, OnboardingSkipButtonView
                                       skipButton
                                 )
    {
        // ViewDataBinding must be constructed first; only then are the views assigned to the final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = _titleLayout;
        this.titleView = _titleText;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.skipButton = skipButton;
    }

    /**
     * Implementations receive the view model, which may be null per the annotation.
     */
    public abstract void setViewModel(@Nullable InsuranceViewModel viewModel);

    /**
     * Attaches the inflated view to root only when attachToRoot is true.
     */
    public static OnboardingBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_provider, root, attachToRoot);
    }
}
