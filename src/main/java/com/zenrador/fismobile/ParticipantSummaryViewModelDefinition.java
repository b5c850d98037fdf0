/*
 * Builds a ParticipantSummaryViewModel on each invoke, injecting the unqualified
 * ParticipantService resolved from the Koin scope.
 */
package com.zenrador.fismobile;

import app.participantsummary.ParticipantSummaryViewModel;
import com.zenrador.fismobile.api.ParticipantService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ParticipantSummaryViewModelDefinition extends Lambda implements Function2 {
    public static final ParticipantSummaryViewModelDefinition INSTANCE = new ParticipantSummaryViewModelDefinition();

    public ParticipantSummaryViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Scope and parameters are only checked for null; the parameters carry nothing this view
        // model needs.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$viewModel");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        // The participant view model and opportunity repository definitions use the same
        // ParticipantService binding, so changing that binding affects all three.
        return new ParticipantSummaryViewModel((ParticipantService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null));
    }
}
