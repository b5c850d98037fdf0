package com.zenrador.fismobile;

import app.quanotix.PlaceholderViewModel;

public final class DataViewModelProvider extends jc.i_2 implements ic.p_2 {
    public static final DataViewModelProvider INSTANCE = new DataViewModelProvider();

    public DataViewModelProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call makes a new PlaceholderViewModel, built with no dependencies.
        return new PlaceholderViewModel();
    }
}
