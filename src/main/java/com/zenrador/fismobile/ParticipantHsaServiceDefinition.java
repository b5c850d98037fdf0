/*
 * Koin definition that creates a ParticipantHsaService implementation from the application's
 * Retrofit instance. Resolution throws if that instance has not been assigned yet.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ParticipantHsaService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ParticipantHsaServiceDefinition extends Lambda<ParticipantHsaService> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ParticipantHsaService> {

    /**
     * The retrofit field is read lazily at each invoke, not captured when this object is created.
     */
    public final SmartHsaApplication application;

    public ParticipantHsaServiceDefinition(final SmartHsaApplication outerInstance) {
        super(2);
        this.application = outerInstance;
    }

    @Override
    public ParticipantHsaService invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Retrofit retrofit = application.retrofit;
        if (retrofit != null) {
            // Retrofit builds a new proxy for the interface on every call.
            return retrofit.create(ParticipantHsaService.class);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            // Never reached, because the call above always throws.
            throw null;
        }
    }
}
