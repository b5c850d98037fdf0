/*
 * Callback taking one value that logs the user out through the hosting base activity, whatever the
 * value is.
 */
package com.zenrador.fismobile.fragment.home;

import app.core.UiUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HomeNavigationHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HomeFragment fragment;

    public HomeNavigationHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        ((Number) obj).intValue();
        // The argument is cast to Number just before this, so a non-numeric value throws
        // ClassCastException and logout never runs.
        UiUtils.requireBaseActivity(this.fragment).logout();
        return Unit.INSTANCE;
    }
}
