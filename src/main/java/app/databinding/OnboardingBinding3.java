/*
 * Abstract binding for an add-mobile-phone screen. It keeps final references to the phone input,
 * error text, submit and skip buttons, titled content layout, and title and subtitle texts. It
 * also holds an AddMobilePhoneViewModel field that subclasses set through setViewModel. It offers
 * no inflate or bind helper.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.PhoneNumberEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import viewmodel.opportunity.coroutines.AddMobilePhoneViewModel;

public abstract class OnboardingBinding3 extends ViewDataBinding {

    public OnboardingBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , PhoneNumberEditText phoneNumberInput, TextView errorText, Button submitButton,
        OnboardingSkipButtonView skipButton, TitledLinearLayout contentLayout, TextView titleText,
        TextView subtitleText) {
        // The field count goes to ViewDataBinding, which sizes its observer slots from it; each
        // view argument is then copied into its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumberInput = phoneNumberInput;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.skipButton = skipButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static final int INCLUDE_INDEX = 0;

    public final PhoneNumberEditText phoneNumberInput;
    public final TextView errorText;
    public final Button submitButton;
    public final OnboardingSkipButtonView skipButton;
    public final TitledLinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Public and non-final; it is null until a subclass or caller assigns it.
     */
    public AddMobilePhoneViewModel viewModel;

    /**
     * Each implementation decides how the model is stored and when the views rebind.
     */
    public abstract void setViewModel(AddMobilePhoneViewModel vm);
}
