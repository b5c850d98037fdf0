/*
 * Koin viewModel lambda that constructs an InsuranceViewModel from InsuranceService and
 * ParticipantService, both resolved in the scope. It also passes the Android Application obtained
 * from Koin's androidApplication extension.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.InsuranceService;
import com.zenrador.fismobile.api.ParticipantService;
import viewmodel.insurance.InsuranceViewModel;

public final class InsuranceViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final InsuranceViewModelProvider INSTANCE = new InsuranceViewModelProvider();

    public InsuranceViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The Application is passed last to match the constructor. androidApplication reads the
        // Application registered with Koin, so one must have been provided at startup.
        return new InsuranceViewModel((InsuranceService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InsuranceService.class), null, null), (ParticipantService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidApplication($receiver));
    }
}
