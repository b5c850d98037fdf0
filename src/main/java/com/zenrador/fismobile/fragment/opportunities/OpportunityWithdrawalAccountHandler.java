/*
 * Callback for the opportunity withdrawal account fragment: the value 1 opens the account
 * validation screen through the base activity, and every other value pops the fragment's back
 * stack.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.core.UiUtils;

import app.profile.ui.AccountValidationArgs;

import app.ui.clicks.BaseBindingActivity;

import com.wage_parity.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpportunityWithdrawalAccountHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final OpportunityWithdrawalAccountFragment fragment;

    public OpportunityWithdrawalAccountHandler(OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment) {
        super(1);
        this.fragment = opportunityWithdrawalAccountFragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        if (((Number) obj).intValue() == 1) {
            // The validation arguments reach the destination as the Bundle built by toBundle,
            // passed with the destination id.
            UiUtils.requireBaseActivity(this.fragment).navigateTo(R.id.fragment_account_validation, new AccountValidationArgs(true, null, 2).toBundle(), true, null);
        } else {
            // Reached for every value except 1, including 0 and out-of-range values.
            app.core.FragmentExtensionsKt.popBackStack(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
