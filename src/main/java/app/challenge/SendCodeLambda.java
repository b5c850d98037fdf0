package app.challenge;

import app.signin.LoginViewModel;
import app.signin.LoginWithBootstrapContinuation;

import c.e_2;

import ic.l_2;

import jc.i_2;

import yb.q_2;

public final class SendCodeLambda extends i_2 implements l_2 {
    public final ChangePasswordFragmentBase fragment;

    public SendCodeLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Object i(Object o) {
        ((Number) o).intValue();
        // Order: state is reset first, then the new password is copied into password, and only
        // then does the login request start. The button index is ignored.
        this.fragment.getViewModel().resetState();
        this.fragment.getViewModel().password.set(this.fragment.getViewModel().newPassword.get());
        LoginViewModel loginViewModel = this.fragment.getViewModel();
        loginViewModel.loginRequest.loadInScope(e_2.H(loginViewModel), new LoginWithBootstrapContinuation(loginViewModel, null));
        return q_2.a;
    }
}
