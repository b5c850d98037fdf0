package com.zenrador.fismobile;

import cards.EmptyViewModel;

public final class EmptyViewModelFactory extends jc.i_2 implements ic.p_2 {
    public static final EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory();

    public EmptyViewModelFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 viewModel = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(viewModel, "$this$viewModel");
        x.k_2.e(it, "it");
        // Takes nothing from the receiver or parameters. A new EmptyViewModel is made on each
        // call.
        return new EmptyViewModel();
    }
}
