/*
 * Sign-in screen callback keyed by an integer. 0 hides the loading dialog. 1 navigates to the
 * sign-up graph, carrying the entered username and password with a REDIRECT_COLLECT analyze
 * status. Other values do nothing.
 */
package com.zenrador.fismobile.fragment.login;

import app.core.UiUtils;

import app.ui.landing.ActionSignInFragmentToSignUpGraph;

import com.zenrador.fismobile.model.user.AnalyzeRequestStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SignInCredentialsHandler extends Lambda implements Function1 {
    public final SignInFragment fragment;

    public SignInCredentialsHandler(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Zero is handled in the else branch; any value other than 0 or 1 fails both tests and
        // only returns Unit.
        if (intValue != 0) {
            if (intValue == 1) {
                SignInFragment signInFragment = this.fragment;
                int i = SignInFragment.REQUEST_CODE;
                // Username and password are read from the login view model when the callback runs,
                // so the current field contents are passed on.
                String str = signInFragment.getLoginViewModel().getUsername().get();
                String str2 = this.fragment.getLoginViewModel().getPassword().get();
                ActionSignInFragmentToSignUpGraph actionSignInFragmentToSignUpGraph = new ActionSignInFragmentToSignUpGraph(str, str2, AnalyzeRequestStatus.REDIRECT_COLLECT);
                UiUtils.navigate(signInFragment, actionSignInFragmentToSignUpGraph, false, null, 6);
            }
        } else {
            UiUtils.requireBaseActivity(this.fragment).hideLoadingDialog();
        }
        return Unit.INSTANCE;
    }
}
