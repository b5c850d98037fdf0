/*
 * Creates a QuanoTixViewModel for Koin from the Android application and three services resolved in
 * the receiving scope. ParticipantService is also what ParticipantViewModelFactory needs, so both
 * view models rely on the same definition.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.QuanoTixService;
import com.zenrador.fismobile.api.ParticipantService;
import app.mivimex.QuanoTixViewModel;
import app.service.LocationHelper;
import app.viewutil.AppViewUtilsKt;

public final class QuanoTixViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The lambda holds no state, so one shared instance is enough for every view model request.
     */
    public static final QuanoTixViewModelFactory INSTANCE = new QuanoTixViewModelFactory();

    public QuanoTixViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are fetched in constructor order: application from the receiver, then
        // QuanoTixService, ParticipantService and LocationHelper. Each lookup is by class alone,
        // with null for the other two arguments.
        return new QuanoTixViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel), (QuanoTixService) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(QuanoTixService.class), null, null), (ParticipantService) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null), (LocationHelper) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null));
    }
}
