/*
 * Exposes the verification-code screen's buttons, progress bar, prompt texts and its OtpViewModel
 * to the fragment that shows them. inflate builds fragment_two_fa_verification_confirmation
 * through DataBindingUtil, which hands back that layout's generated subclass. That subclass
 * implements setVm, while getVm reads mVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signup.OtpViewModel;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

/**
 * Base of fragment_two_fa_verification_confirmation (ConfirmationCodeBinding): the code entry screen
 * of the sign-up verification and two-factor flows, bound to an OtpViewModel.
 */
public abstract class ConfirmationCodeBindingBase extends ViewDataBinding {
    /** didn_t_receive_code_button */
    public final Button cancelButton;
    public final ProgressBar progressBar;
    /** resend_code_button */
    public final Button resendButton;
    public final TitledLinearLayout titleLayout;
    /** verification_contact: the masked e-mail or the phone number the code went to. */
    public final TextView destinationText;
    /** verification_prompt */
    public final TextView codePrompt;
    public final Button submitButton;

    /**
     * Public as well as readable through getVm, so code can reach it without the getter; it holds
     * null until assigned.
     */
    @Nullable
    public OtpViewModel mVm;

    protected ConfirmationCodeBindingBase(Object bindingComponent, View root, int localFieldCount, Button cancelButton,
            ProgressBar progressBar, Button resendButton, TitledLinearLayout titleLayout, TextView destinationText,
            TextView codePrompt, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.resendButton = resendButton;
        this.titleLayout = titleLayout;
        this.destinationText = destinationText;
        this.codePrompt = codePrompt;
        this.submitButton = submitButton;
    }

    /**
     * Left abstract for the generated subclass, which decides how the view model reaches the
     * layout.
     */
    public abstract void setVm(@Nullable OtpViewModel vm);

    @Nullable
    public OtpViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the inflated view is added to root at once; with false the caller
     * adds it, and root only supplies layout parameters.
     */
    public static ConfirmationCodeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_two_fa_verification_confirmation, root, attachToRoot);
    }
}
