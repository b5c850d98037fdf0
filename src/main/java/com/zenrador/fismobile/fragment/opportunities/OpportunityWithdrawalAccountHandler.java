package com.zenrador.fismobile.fragment.opportunities;

import app.core.UiUtils;

import app.profile.ui.AccountValidationArgs;

import app.ui.clicks.BaseBindingActivity;

import com.wage_parity.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpportunityWithdrawalAccountHandler extends Lambda implements Function1 {
    public final OpportunityWithdrawalAccountFragment fragment;

    public OpportunityWithdrawalAccountHandler(OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment) {
        super(1);
        this.fragment = opportunityWithdrawalAccountFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // 1 opens account validation unless it is already current; every other value, 0 included,
        // pops the back stack.
        if (((Number) obj).intValue() == 1) {
            // The validation screen gets its arguments as a bundle, with the first flag set to
            // true.
            BaseBindingActivity.navigateIfNotCurrent$default(UiUtils.requireBaseActivity(this.fragment), R.id.fragment_account_validation, new AccountValidationArgs(true, null, 2).toBundle(), false, null, 12, null);
        } else {
            UiUtils.popBackStack(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
