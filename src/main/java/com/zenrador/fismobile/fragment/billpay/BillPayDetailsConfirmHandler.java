package com.zenrador.fismobile.fragment.billpay;

import app.ui.profile.BillPayViewModel;

import com.zenrador.fismobile.model.payment.FutureRecurringPayment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Callback invoked with an integer. Only the value 1 cancels the recurring payment currently
 * selected in the bill-pay details view model; any other value does nothing. The selection is read
 * when the callback runs, not when it is built.
 */
public final class BillPayDetailsConfirmHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BillPayListDetailsFragment fragment;

    public BillPayDetailsConfirmHandler(BillPayListDetailsFragment billPayListDetailsFragment) {
        super(1);
        this.fragment = billPayListDetailsFragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        if (((Number) obj).intValue() == 1) {
            BillPayListDetailsFragment billPayListDetailsFragment = this.fragment;
            int i = BillPayListDetailsFragment.DEFAULT_INDEX;
            BillPayViewModel viewModel = billPayListDetailsFragment.getViewModel();
            FutureRecurringPayment futureRecurringPayment = viewModel.selectedPayment;
            // With no payment selected nothing is cancelled, so a 1 with an empty selection does
            // nothing.
            if (futureRecurringPayment != null) {
                viewModel.cancelRecurringPayment(futureRecurringPayment);
            }
        }
        return Unit.INSTANCE;
    }
}
