package com.zenrador.fismobile;

import com.zenrador.fismobile.api.InsuranceService;
import com.zenrador.fismobile.api.ParticipantService;
import viewmodel.insurance.InsuranceViewModel;

public final class InsuranceViewModelProvider extends jc.i_2 implements ic.p_2 {
    public static final InsuranceViewModelProvider INSTANCE = new InsuranceViewModelProvider();

    public InsuranceViewModelProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call makes a new InsuranceViewModel. The two services are fetched by class, and the
        // third argument is s7.a_2.d of the receiver.
        return new InsuranceViewModel((InsuranceService) $receiver.c(jc.v_2.a(InsuranceService.class), null, null), (ParticipantService) $receiver.c(jc.v_2.a(ParticipantService.class), null, null), s7.a_2.d($receiver));
    }
}
