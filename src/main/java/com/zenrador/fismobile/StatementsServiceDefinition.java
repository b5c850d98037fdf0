/*
 * Koin definition that creates an HSAStatementsService implementation from the application's
 * Retrofit instance. It throws while retrofit is unset.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.HSAStatementsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class StatementsServiceDefinition extends Lambda<HSAStatementsService> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, HSAStatementsService> {

    /**
     * The retrofit field is read inside invoke, not captured at construction.
     */
    public final SmartHsaApplication application;

    public StatementsServiceDefinition(final SmartHsaApplication outerInstance) {
        super(2);
        this.application = outerInstance;
    }

    @Override
    public HSAStatementsService invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Retrofit retrofit = application.retrofit;
        if (retrofit != null) {
            // Each call returns a new Retrofit proxy.
            return retrofit.create(HSAStatementsService.class);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            // Never reached, because the call above always throws.
            throw null;
        }
    }
}
