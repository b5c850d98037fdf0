/*
 * Exposes the change-password form's views and its LoginViewModel to the fragment that shows them.
 * inflate builds the layout through DataBindingUtil, which returns the subclass generated for it,
 * and that subclass implements setViewModel. getViewModel returns the protected field as it
 * stands. The sign-in footer is a nested binding that the constructor registers as contained, so
 * it is handled together with this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signin.LoginViewModel;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

/**
 * Base of fragment_change_password (SignUpBinding): new password and confirmation inputs, the five
 * password rule labels, the match message, the error text and the sign-in footer (footerBinding).
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
    /** The new password. */
    public final EditText firstInput;
    public final TextView matchMessageView;
    public final TextView errorText;
    public final LoadingIndicatorBinding footerBinding;
    public final TextView charactersRuleView;
    public final TextView lowercaseRuleView;
    public final TextView numberRuleView;
    public final TextView specialRuleView;
    public final TextView uppercaseRuleView;
    public final AnimatedLoadingIndicator loadingIndicator;
    public final Button confirmPasswordButton;
    public final TitledLinearLayout titleLayout;

    /**
     * Starts out null and stays so until something assigns it, so callers of getViewModel must
     * handle null.
     */
    @Nullable
    protected LoginViewModel viewModel;

    protected ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount, EditText firstInput,
            TextView matchMessageView, TextView errorText, LoadingIndicatorBinding footerBinding,
            TextView charactersRuleView, TextView lowercaseRuleView, TextView numberRuleView, TextView specialRuleView,
            TextView uppercaseRuleView, AnimatedLoadingIndicator loadingIndicator, Button confirmPasswordButton,
            TitledLinearLayout titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.matchMessageView = matchMessageView;
        this.errorText = errorText;
        this.footerBinding = footerBinding;
        // Marks the included footer as contained in this binding, so its pending bindings run when
        // this binding executes its own; the call must come after the field assignment because it
        // reads this.footerBinding.
        setContainedBinding(this.footerBinding);
        this.charactersRuleView = charactersRuleView;
        this.lowercaseRuleView = lowercaseRuleView;
        this.numberRuleView = numberRuleView;
        this.specialRuleView = specialRuleView;
        this.uppercaseRuleView = uppercaseRuleView;
        this.loadingIndicator = loadingIndicator;
        this.confirmPasswordButton = confirmPasswordButton;
        this.titleLayout = titleLayout;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns the subclass DataBindingUtil generates for fragment_change_password, typed as this
     * base; with attachToRoot false, root only supplies layout parameters and the caller adds the
     * view itself.
     */
    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, root, attachToRoot);
    }
}
