/*
 * Abstract binding base for an onboarding screen, holding its skip and done buttons and an
 * onboarding view-model variable that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingViewModel;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

public abstract class OnboardingBaseBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, unlike the two button fields.
     */
    public OnboardingViewModel viewModel;
    public final OnboardingSkipButtonView skipButton;
    public final Button doneButton;
    public static final int bindingId = 0;

    public OnboardingBaseBinding(Object bindingComponent, View root, int id,
                                 OnboardingSkipButtonView skipButton, Button doneButton) {
        super(bindingComponent, root, id);
        this.skipButton = skipButton;
        this.doneButton = doneButton;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);
}
