package com.zenrador.fismobile;

import app.service.EmployeeService;
import viewmodel.opportunity.coroutines.AddEmailAddressViewModel;

public final class ProfileViewModelProvider extends jc.i_2 implements ic.p_2 {
    public static final ProfileViewModelProvider INSTANCE = new ProfileViewModelProvider();

    public ProfileViewModelProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call makes a new AddEmailAddressViewModel from whatever is fetched from the
        // receiver by the EmployeeService class.
        return new AddEmailAddressViewModel((EmployeeService) $receiver.c(jc.v_2.a(EmployeeService.class), null, null));
    }
}
