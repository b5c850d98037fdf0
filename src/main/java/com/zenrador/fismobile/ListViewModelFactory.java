package com.zenrador.fismobile;

import cards.viewmodel.CardServiceHolder;
import app.service.CardsService;

public final class ListViewModelFactory extends jc.i_2 implements ic.p_2 {
    public static final ListViewModelFactory INSTANCE = new ListViewModelFactory();

    public ListViewModelFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 viewModel = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(viewModel, "$this$viewModel");
        x.k_2.e(it, "it");
        // Resolves the same CardsService type as SimpleViewModelFactory and makes a new
        // CardServiceHolder on every call.
        return new CardServiceHolder((CardsService) viewModel.c(jc.v_2.a(CardsService.class), null, null));
    }
}
