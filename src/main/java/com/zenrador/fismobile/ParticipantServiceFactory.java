/*
 * A Koin factory definition that creates a new OpportunityRepository per resolution, wrapping the
 * ParticipantService taken from the same scope.
 */
package com.zenrador.fismobile;

import app.accounts.OpportunityRepository;
import com.zenrador.fismobile.api.ParticipantService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ParticipantServiceFactory extends Lambda implements Function2 {
    public static final ParticipantServiceFactory INSTANCE = new ParticipantServiceFactory();

    public ParticipantServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope)o, "$this$factory");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters)o2, "it");
        // The repository receives the resolved service directly; a missing unqualified
        // ParticipantService binding makes this get fail before the repository is built.
        return new OpportunityRepository((ParticipantService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null));
    }
}
