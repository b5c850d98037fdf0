/*
 * Builds a TwoFaViewModel for Koin, fetching its only dependency, TwoFaService, by class from the
 * receiving scope. No state is held, so the single shared INSTANCE serves every request.
 */
package com.zenrador.fismobile;

import app.service.TwoFaService;
import profile.TwoFaViewModel;

public final class CoreViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CoreViewModelFactory INSTANCE = new CoreViewModelFactory();

    public CoreViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A new view model is created on each call, and the lookup uses no qualifier.
        return new TwoFaViewModel((TwoFaService) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TwoFaService.class), null, null));
    }
}
