/*
 * Builds a PharmacyViewModel from three inputs: the Android application held by Koin, a
 * PharmacyService, and a LocationHelper, the last two resolved by class from the receiving scope.
 * No state is kept, so one shared INSTANCE serves every call.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.PharmacyService;
import app.pharmacy.PharmacyViewModel;
import app.service.LocationHelper;
import app.viewutil.AppViewUtilsKt;

public final class PharmacyViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PharmacyViewModelFactory INSTANCE = new PharmacyViewModelFactory();

    public PharmacyViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated in constructor order, so a missing PharmacyService fails before
        // LocationHelper is looked up.
        return new PharmacyViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel), (PharmacyService) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PharmacyService.class), null, null), (LocationHelper) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null));
    }
}
