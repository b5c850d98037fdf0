package com.zenrador.fismobile;

import app.service.TwoFaService;
import profile.TwoFaViewModel;

public final class CoreViewModelFactory extends jc.i_2 implements ic.p_2 {
    public static final CoreViewModelFactory INSTANCE = new CoreViewModelFactory();

    public CoreViewModelFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 viewModel = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(viewModel, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call builds a new TwoFaViewModel around the TwoFaService looked up by class on the
        // receiver.
        return new TwoFaViewModel((TwoFaService) viewModel.c(jc.v_2.a(TwoFaService.class), null, null));
    }
}
