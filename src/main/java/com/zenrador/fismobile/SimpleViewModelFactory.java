package com.zenrador.fismobile;

import cards.viewmodel.CardsViewModel;
import app.service.CardsService;

public final class SimpleViewModelFactory extends jc.i_2 implements ic.p_2 {
    public static final SimpleViewModelFactory INSTANCE = new SimpleViewModelFactory();

    public SimpleViewModelFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 viewModel = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(viewModel, "$this$viewModel");
        x.k_2.e(it, "it");
        // Builds CardsViewModel on the CardsService found by class. ListViewModelFactory resolves
        // the same type for CardServiceHolder.
        return new CardsViewModel((CardsService) viewModel.c(jc.v_2.a(CardsService.class), null, null));
    }
}
