/*
 * Builds a ParticipantViewModel on each invoke and passes it the ParticipantService resolved from
 * the Koin scope with no qualifier.
 */
package com.zenrador.fismobile;

import app.quanotix.ParticipantViewModel;
import com.zenrador.fismobile.api.ParticipantService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ParticipantViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so this single shared instance can be handed to any number of registrations.
     */
    public static final ParticipantViewModelDefinition INSTANCE = new ParticipantViewModelDefinition();

    public ParticipantViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Each check throws, with its label as the parameter name, when Koin passes null.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$viewModel");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        return new ParticipantViewModel((ParticipantService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null));
    }
}
