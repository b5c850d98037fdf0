/*
 * Callback taking one integer that, whatever value it gets, sends a back press to the base
 * activity hosting the mark-as-paid fragment, then returns Unit.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import app.core.UiUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MarkAsPaidBackHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    /**
     * Fragment whose base activity gets the back press.
     */
    public final MarkAsPaidFragment fragment;

    public MarkAsPaidBackHandler(MarkAsPaidFragment markAsPaidFragment) {
        super(1);
        this.fragment = markAsPaidFragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        UiUtils.requireBaseActivity(this.fragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
