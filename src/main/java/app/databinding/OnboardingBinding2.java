/*
 * Abstract binding for the add-email-address onboarding layout. It holds the primary button, the
 * description, the skip button and the titled container as non-null fields, plus an
 * AddEmailAddressViewModel variable. Subclasses implement setViewModel to supply the model.
 * inflate is the entry point: it creates the binding from the
 * fragment_opportunity_add_email_address layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

import viewmodel.opportunity.coroutines.AddEmailAddressViewModel;

public abstract class OnboardingBinding2 extends ViewDataBinding {

    public static final int sInvalidId = 0;

    // views
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final OnboardingSkipButtonView skipButton;
    @NonNull
    public final TitledLinearLayout titledContainer;
    // variables
    public AddEmailAddressViewModel viewModel;
    public OnboardingBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull Button primaryButton, @NonNull TextView descriptionView, @NonNull OnboardingSkipButtonView skipButton, @NonNull TitledLinearLayout titledContainer) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.descriptionView = descriptionView;
        this.skipButton = skipButton;
        this.titledContainer = titledContainer;
    }

    public abstract void setViewModel(@Nullable AddEmailAddressViewModel ViewModel);

    public static OnboardingBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding tied to this layout resource, typed as this class.
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.wage_parity.fismobile.R.layout.fragment_opportunity_add_email_address, root, attachToRoot);
    }
}
