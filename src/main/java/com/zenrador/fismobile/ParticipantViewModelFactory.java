/*
 * Creates a CabinetViewModel for Koin from a ParticipantService fetched in the receiving scope.
 * The lambda keeps no state, so the shared INSTANCE serves every view model request.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ParticipantService;
import viewmodel.zenvilio.CabinetViewModel;

public final class ParticipantViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ParticipantViewModelFactory INSTANCE = new ParticipantViewModelFactory();

    public ParticipantViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // CabinetViewModel depends only on ParticipantService, the same type
        // QuanoTixViewModelFactory resolves by class.
        return new CabinetViewModel((ParticipantService) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null));
    }
}
