package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ParticipantService;
import viewmodel.zenvilio.CabinetViewModel;

public final class ParticipantViewModelFactory extends jc.i_2 implements ic.p_2 {
    public static final ParticipantViewModelFactory INSTANCE = new ParticipantViewModelFactory();

    public ParticipantViewModelFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 viewModel = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(viewModel, "$this$viewModel");
        x.k_2.e(it, "it");
        // CabinetViewModel depends only on ParticipantService, the same type
        // QuanoTixViewModelFactory resolves by class.
        return new CabinetViewModel((ParticipantService) viewModel.c(jc.v_2.a(ParticipantService.class), null, null));
    }
}
