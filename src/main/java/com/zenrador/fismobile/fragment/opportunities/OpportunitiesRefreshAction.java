package com.zenrador.fismobile.fragment.opportunities;

import app.ui.clicks.BaseBindingActivity;

import ic.Function0;

import jc.h_2;

import yb.Unit;

/**
 * Takes no input and only hides the activity's loading dialog, then returns Unit.
 */
public final class OpportunitiesRefreshAction extends h_2 implements Function0 {
    protected OpportunitiesRefreshAction() {
        super(0, null, null, null, 0);
    }

    @Override
    public Object invoke() {
        ((BaseBindingActivity) this.g).hideLoadingDialog();
        return Unit.INSTANCE;
    }
}
