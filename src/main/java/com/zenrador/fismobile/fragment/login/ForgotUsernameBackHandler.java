/*
 * Callback that, for any integer it gets, forwards a back press to the login activity hosting the
 * forgot-username fragment.
 */
package com.zenrador.fismobile.fragment.login;

import app.core.UiUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ForgotUsernameBackHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameBackHandler(ForgotUsernameFragment forgotUsernameFragment) {
        super(1);
        this.fragment = forgotUsernameFragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        // The back press goes to the login activity, not the base activity that sibling handlers
        // use.
        UiUtils.requireLoginActivity(this.fragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
