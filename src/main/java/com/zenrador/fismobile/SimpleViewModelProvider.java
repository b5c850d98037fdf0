package com.zenrador.fismobile;

import account.AccountsTabViewModel;

public final class SimpleViewModelProvider extends jc.i_2 implements ic.p_2 {
    public static final SimpleViewModelProvider INSTANCE = new SimpleViewModelProvider();

    public SimpleViewModelProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call makes a new AccountsTabViewModel, built with no dependencies.
        return new AccountsTabViewModel();
    }
}
