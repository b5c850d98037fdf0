/*
 * Callback for the pay fragment keyed by an integer: 0 pops the back stack, 1 goes to the profile
 * graph through navigateIfNotCurrent, and any other value does nothing.
 */
package com.zenrador.fismobile.fragment.norvelio;

import com.wage_parity.fismobile.R;

import app.core.UiUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NorveLioNavigationHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final NorveLioPayFragment fragment;

    public NorveLioNavigationHandler(NorveLioPayFragment norveLioPayFragment) {
        super(1);
        this.fragment = norveLioPayFragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        // Values other than 0 and 1 pass both tests without navigating.
        if (intValue == 0) {
            UiUtils.popBackStack(this.fragment);
        } else if (intValue == 1) {
            UiUtils.navigateIfNotCurrent(this.fragment, R.id.profile_graph, null, false, 6);
        }
        return Unit.INSTANCE;
    }
}
