package com.zenrador.fismobile;

import viewmodel.email.SendGridViewModel;
import app.service.SendGridServiceHolder;
import app.viewutil.AppViewUtilsKt;

public final class SessionViewModelFactory extends jc.i_2 implements ic.p_2 {
    public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

    public SessionViewModelFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 viewModel = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(viewModel, "$this$viewModel");
        x.k_2.e(it, "it");
        // SendGridViewModel receives the application from the receiver, then a
        // SendGridServiceHolder resolved by class, in that order.
        return new SendGridViewModel(AppViewUtilsKt.application(viewModel), (SendGridServiceHolder) viewModel.c(jc.v_2.a(SendGridServiceHolder.class), null, null));
    }
}
