/*
 * Abstract binding for the withdrawal account form. It holds two included bindings, a labeled
 * radio button and a fields form, plus buttons, a message and containers. It carries a
 * ProfileViewModel and a WithdrawalAccountForm that subclasses set through the abstract setters,
 * and the getters read them back. inflate goes through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.withdrawal.form.WithdrawalAccountForm;
import com.wage_parity.fismobile.R;
import profile.ProfileViewModel;

public abstract class WithdrawalAccountBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; nothing in this class writes it, so it stays null until a subclass
     * setter stores it.
     */
    public ProfileViewModel mViewModel;

    /**
     * Returned by getAccountModel, with the same null default until a subclass assigns it.
     */
    public WithdrawalAccountForm mAccountModel;

    public WithdrawalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.LabeledRadioButtonBinding titleInput
        , app.databinding.FieldsFormBinding formInput
        , android.widget.TextView textView1
        , android.widget.Button submitButton
        , com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton
        , android.widget.LinearLayout actionContainer
        , android.widget.TextView messageText
        , com.zenrador.fismobile.view.TitledLinearLayout formContainer
    ) {
        // The constructor stores the included bindings as fields, so callers reach their views
        // through titleInput and formInput.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInput = titleInput;
        this.formInput = formInput;
        this.submitButton = submitButton;
        this.skipButton = skipButton;
        this.actionContainer = actionContainer;
        this.messageText = messageText;
        this.formContainer = formContainer;
    }
    public final app.databinding.LabeledRadioButtonBinding titleInput;
    public final app.databinding.FieldsFormBinding formInput;
    public final android.widget.Button submitButton;
    public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;
    public final android.widget.LinearLayout actionContainer;
    public final android.widget.TextView messageText;
    public final com.zenrador.fismobile.view.TitledLinearLayout formContainer;

    public abstract void setViewModel(ProfileViewModel viewModel);

    public abstract void setAccountModel(WithdrawalAccountForm accountModel);

    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public WithdrawalAccountForm getAccountModel() {
        return mAccountModel;
    }

    public static WithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the layout is registered to another binding class.
        return (WithdrawalAccountBinding) inflateInternal(inflater, R.layout.form_withdrawal_account, root, attachToRoot, null);
    }

}
