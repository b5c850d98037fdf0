package com.zenrador.fismobile;

import com.zenrador.fismobile.api.QuanoTixService;
import com.zenrador.fismobile.api.ParticipantService;
import app.mivimex.QuanoTixViewModel;
import app.service.LocationHelper;
import app.viewutil.AppViewUtilsKt;

public final class QuanoTixViewModelFactory extends jc.i_2 implements ic.p_2 {
    public static final QuanoTixViewModelFactory INSTANCE = new QuanoTixViewModelFactory();

    public QuanoTixViewModelFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 viewModel = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(viewModel, "$this$viewModel");
        x.k_2.e(it, "it");
        // Arguments are fetched in constructor order: application from the receiver, then
        // QuanoTixService, ParticipantService and LocationHelper. Each lookup is by class alone,
        // with null for the other two arguments.
        return new QuanoTixViewModel(AppViewUtilsKt.application(viewModel), (QuanoTixService) viewModel.c(jc.v_2.a(QuanoTixService.class), null, null), (ParticipantService) viewModel.c(jc.v_2.a(ParticipantService.class), null, null), (LocationHelper) viewModel.c(jc.v_2.a(LocationHelper.class), null, null));
    }
}
