/*
 * Declares a binding for the fragment_onboarding_almost_done layout. It keeps the continue button
 * and skip view passed in by a concrete subclass, plus a public view model field, and leaves
 * setting that view model to the subclass. inflate goes through DataBindingUtil, which picks the
 * concrete binding registered for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class OnboardingBinding7 extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public OnboardingViewModel onboardingViewModel;
    public final Button continueButton;
    public final OnboardingSkipButtonView skipButtonView;

    public OnboardingBinding7(Object component, View root, int localFieldCount, Button continueButton, OnboardingSkipButtonView skipButtonView) {
        super(component, root, localFieldCount
        );
        this.continueButton = continueButton;
        this.skipButtonView = skipButtonView;
    }

    public abstract void setOnboardingViewModel(OnboardingViewModel viewModel);

    public static OnboardingBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is returned without being added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_almost_done, root, attachToRoot);
    }
}
