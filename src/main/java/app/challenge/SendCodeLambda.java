package app.challenge;

import app.signin.LoginViewModel;
import app.signin.LoginWithBootstrapContinuation;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SendCodeLambda extends Lambda implements Function1 {
    public final ChangePasswordFragmentBase fragment;

    public SendCodeLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        // Order: state is reset first, then the new password is copied into password, and only
        // then does the login request start. The button index is ignored.
        this.fragment.getViewModel().resetState();
        this.fragment.getViewModel().password.set(this.fragment.getViewModel().newPassword.get());
        LoginViewModel loginViewModel = this.fragment.getViewModel();
        loginViewModel.loginRequest.loadInScope(ViewModelKt.getViewModelScope(loginViewModel), new LoginWithBootstrapContinuation(loginViewModel, null));
        return Unit.INSTANCE;
    }
}
