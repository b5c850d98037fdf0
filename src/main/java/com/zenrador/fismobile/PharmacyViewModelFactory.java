package com.zenrador.fismobile;

import com.zenrador.fismobile.api.PharmacyService;
import app.pharmacy.PharmacyViewModel;
import app.service.LocationHelper;
import app.viewutil.AppViewUtilsKt;

public final class PharmacyViewModelFactory extends jc.i_2 implements ic.p_2 {
    public static final PharmacyViewModelFactory INSTANCE = new PharmacyViewModelFactory();

    public PharmacyViewModelFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 viewModel = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(viewModel, "$this$viewModel");
        x.k_2.e(it, "it");
        // Application comes from the receiver, then PharmacyService and LocationHelper are looked
        // up by class. The constructor takes them in that order.
        return new PharmacyViewModel(AppViewUtilsKt.application(viewModel), (PharmacyService) viewModel.c(jc.v_2.a(PharmacyService.class), null, null), (LocationHelper) viewModel.c(jc.v_2.a(LocationHelper.class), null, null));
    }
}
