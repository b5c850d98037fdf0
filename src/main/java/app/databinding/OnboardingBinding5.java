/*
 * Abstract binding base for R.layout.fragment_confirm_insurance_provider. It keeps the layout's
 * action button, skip button and TitledLinearLayout container, plus a public InsuranceViewModel
 * slot. Subclasses supply setViewModel, and inflate is the entry point that builds the concrete
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import viewmodel.insurance.InsuranceViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class OnboardingBinding5 extends ViewDataBinding {
    public static final int layoutVersion;
    public final Button actionButton;
    public final OnboardingSkipButtonView skipButton;

    public final TitledLinearLayout container;
    public InsuranceViewModel viewModel;

    static {
        layoutVersion = 0;
    }

    public OnboardingBinding5(Object bindingComponent, View view, int localFieldCount, Button button, OnboardingSkipButtonView OnboardingSkipButtonView, TitledLinearLayout TitledLinearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = button;
        this.skipButton = OnboardingSkipButtonView;
        this.container = TitledLinearLayout;
    }

    public abstract void setViewModel(InsuranceViewModel insuranceViewModel);

    /**
     * Delegates to DataBindingUtil.inflate, whose generic return type lets the result come back as
     * this type without a cast. attachToRoot decides whether the new view is added to root.
     */
    public static OnboardingBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_insurance_provider, root, attachToRoot);
    }
}
