/*
 * Callback that cancels one specific recurring payment through the bill-pay list view model when
 * invoked with 1; other values leave the payment alone.
 */
package com.zenrador.fismobile.fragment.billpay;

import com.zenrador.fismobile.model.payment.FutureRecurringPayment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BillPayListPaymentHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BillPayListFragment fragment;
    public final FutureRecurringPayment payment;

    public BillPayListPaymentHandler(BillPayListFragment billPayListFragment, FutureRecurringPayment futureRecurringPayment) {
        super(1);
        this.fragment = billPayListFragment;
        // The payment is captured when the callback is built, so cancellation targets that payment
        // even if the list changes before the callback fires.
        this.payment = futureRecurringPayment;
    }

    @Override
    public Unit invoke(Integer obj) {
        if (((Number) obj).intValue() == 1) {
            BillPayListFragment billPayListFragment = this.fragment;
            int i = BillPayListFragment.DEFAULT_INDEX;
            billPayListFragment.getViewModel().cancelRecurringPayment(this.payment);
        }
        return Unit.INSTANCE;
    }
}
