/*
 * Coroutine body run after a sign-in attempt. It first hides the loading dialog; when built with
 * mfaRequired true, it then routes the sign-in fragment by the login view model's current mode.
 * Password recovery opens the forgot-password dialog, while credentials, biometric and
 * reset-questions modes all switch to credentials login. A null or unlisted mode is logged as an
 * error against the coroutine scope. Both create and invoke build a fresh instance and copy the
 * scope into it for invokeSuspend to read, and since nothing suspends, the body completes in one
 * call.
 */
package com.zenrador.fismobile.fragment.login;

import logging.Logger2;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.core.UiUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.signin.LoginViewModel;

import kotlin.Unit;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.login.SignInFragment$onCreate$1$1", f = "SignInFragment.kt", l = {}, m = "invokeSuspend")
public final class SignInMfaFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInFragment fragment;
    public final boolean mfaRequired;
    // Set by create or invoke; invokeSuspend casts it to CoroutineScope and uses it only as the
    // first argument to Logger2.logError.
    public Object scope;

    public SignInMfaFlowCoroutine(SignInFragment signInFragment, boolean z, Continuation<? super SignInMfaFlowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = signInFragment;
        this.mfaRequired = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SignInMfaFlowCoroutine signInMfaFlowCoroutine = new SignInMfaFlowCoroutine(this.fragment, this.mfaRequired, (Continuation) continuation);
        signInMfaFlowCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) signInMfaFlowCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SignInMfaFlowCoroutine signInMfaFlowCoroutine = new SignInMfaFlowCoroutine(this.fragment, this.mfaRequired, (Continuation) obj2);
        signInMfaFlowCoroutine.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not returned; Unit is returned directly because the body
        // runs to completion without suspending.
        signInMfaFlowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Hidden before the mfaRequired check, so the dialog goes away even when no MFA routing
        // follows.
        UiUtils.requireBaseActivity(this.fragment).hideLoadingDialog();
        if (this.mfaRequired) {
            SignInFragment signInFragment = this.fragment;
            int i = SignInFragment.REQUEST_CODE;
            LoginViewModel.LoginMode loginMode = signInFragment.getLoginViewModel().getLoginMode();
            // A null mode is handled before the switch because switching on a null enum throws
            // NullPointerException.
            if (loginMode == null) {
                Logger2.logError(coroutineScope, "Unknown MFA flow");
            } else {
                switch (loginMode) {
                    case PASSWORD_RECOVERY:
                        this.fragment.showForgotPasswordDialog();
                        break;
                    case CREDENTIALS_LOGIN:
                        this.fragment.switchToCredentialsLogin();
                        break;
                    case BIOMETRIC_LOGIN:
                        this.fragment.switchToCredentialsLogin();
                        break;
                    case RESET_QUESTIONS_RESET_PASSWORD:
                        this.fragment.switchToCredentialsLogin();
                        break;
                    default:
                        Logger2.logError(coroutineScope, "Unknown MFA flow");
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
